// Stand-in for Minecraft's KeyMapping: it matches the key it was made with.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final InputConstants.Key key;
    public KeyMapping(String name, int keyCode, String category) { this.key = InputConstants.m_84827_(keyCode, 0); }
    /**
     * Compares only the key, while Forge also requires the key's conflict context and modifier to
     * be active.
     */
    public boolean isActiveAndMatches(InputConstants.Key keyCode) { return key.equals(keyCode); }
}
