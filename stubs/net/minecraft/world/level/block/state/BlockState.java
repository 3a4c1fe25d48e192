// Stand-in for Minecraft's BlockState: whether it is air, and its block's tags.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(boolean m_60795_, Set<TagKey<Block>> tags) {
    public boolean m_204336_(TagKey<Block> tag) { return tags.contains(tag); }
}
