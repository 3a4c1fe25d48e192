// Stand-in for Minecraft's MultiBufferSource: a consumer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
    public VertexConsumer m_6299_(RenderType type) { return new VertexConsumer(type); }
}
