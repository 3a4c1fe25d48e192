// Stand-in for Minecraft's client: one instance whose screen, player and level the host sets.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.Level;

public class Minecraft {
    /**
     * One instance exists from class load, unlike the game, where construction sets it.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public LocalPlayer f_91074_;
    public Level f_91073_;
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public static Minecraft m_91087_() { return INSTANCE; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
}
