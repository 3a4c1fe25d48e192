// Stand-in for Minecraft's RenderBuffers: the crumbling buffer source.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource crumbling = new MultiBufferSource();
    public MultiBufferSource m_110108_() { return crumbling; }
}
