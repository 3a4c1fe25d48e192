// Stand-in for Minecraft's Screen: an open screen.
package net.minecraft.client.gui.screens;

public class Screen {}
