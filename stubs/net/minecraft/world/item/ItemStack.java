// Stand-in for Minecraft's ItemStack: an item and its count; the empty stack holds air.
package net.minecraft.world.item;

public record ItemStack(Item m_41720_, int m_41613_) {
    public static final ItemStack f_41583_ = new ItemStack(new Item(), 0);
}
