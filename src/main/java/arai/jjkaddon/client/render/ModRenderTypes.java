/*
 * Builds the ten crumbling render types from the destroy_stage_0 to destroy_stage_9 textures once,
 * when the class loads, so the barrier overlay can pick one by break progress.
 */
package arai.jjkaddon.client.render;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ModRenderTypes {
    /**
     * The crumbling render type of each break stage, indexed by progress 0-9.
     */
    public static final List<RenderType> DESTROY_TYPES = IntStream.range(0, 10)
            .mapToObj(i -> RenderType.m_110494_(new ResourceLocation("textures/block/destroy_stage_" + i + ".png")))
            .toList();
}
