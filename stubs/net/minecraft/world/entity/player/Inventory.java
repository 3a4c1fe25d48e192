// Stand-in for Minecraft's Inventory: 41 slots, empty at first; adding into a slot fills it or grows a stack of the same item.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[41];
    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    /**
     * Has no stack-size cap or tag check, and no -1 for a free slot, all of which Minecraft has.
     */
    public boolean m_36040_(int slot, ItemStack stack) {
        ItemStack held = items[slot];
        if (held.m_41613_() == 0) items[slot] = stack;
        else if (held.m_41720_() == stack.m_41720_()) items[slot] = new ItemStack(held.m_41720_(), held.m_41613_() + stack.m_41613_());
        else return false;
        return true;
    }
}
