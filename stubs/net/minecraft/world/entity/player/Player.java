// Stand-in for Minecraft's Player: its inventory and the items it dropped.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final List<Item> dropped = new ArrayList<>();
    public Player(Level level) { super(level); }
    public Inventory m_150109_() { return inventory; }
    /**
     * Records the item; the game spawns it in the world.
     */
    public void m_19998_(Item item) { dropped.add(item); }
}
