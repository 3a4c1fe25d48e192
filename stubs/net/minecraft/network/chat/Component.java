// Stand-in for Minecraft's Component: text.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
