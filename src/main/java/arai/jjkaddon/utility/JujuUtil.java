/*
 * Identifies barrier blocks by the jujutsucraft:barrier block tag, for code that must tell a
 * barrier from any other block.
 */
package arai.jjkaddon.utility;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class JujuUtil {
    /**
     * The tag key is made by name only, so the tag's data decides which blocks match, not this
     * code.
     */
    public static final TagKey<Block> BARRIER = BlockTags.create(new ResourceLocation("jujutsucraft:barrier"));

    /**
     * True when the block at pos carries the jujutsucraft:barrier tag.
     */
    public static boolean isBarrier(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_204336_(BARRIER);
    }
}
