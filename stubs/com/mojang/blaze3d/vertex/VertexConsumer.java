// Stand-in for Minecraft's VertexConsumer: the render type it draws into.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.RenderType;

public class VertexConsumer {
    public final RenderType type;
    public VertexConsumer(RenderType type) { this.type = type; }
}
