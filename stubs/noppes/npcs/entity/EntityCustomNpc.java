// Stand-in for CustomNPCs' EntityCustomNpc: an NPC with its model data.
package noppes.npcs.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import noppes.npcs.ModelData;

public class EntityCustomNpc extends LivingEntity {
    public ModelData modelData = new ModelData();
    public EntityCustomNpc(Level level) { super(level); }
}
