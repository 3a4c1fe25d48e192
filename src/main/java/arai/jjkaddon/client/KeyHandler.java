/*
 * Registers a key mapping, bound to the comma key by default in the mod's own category, and
 * forwards its presses and repeats to the server as KeyInputPacket messages. registerKeyMappings
 * must be hooked to the registration event so that BURNOUT_KEY is known before onKeyInput matches
 * raw key events against it. onKeyInput ignores every event while f_91080_ is non-null.
 */
package arai.jjkaddon.client;

import arai.jjkaddon.network.ModNetworking;
import arai.jjkaddon.network.packet.KeyInputPacket;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public class KeyHandler {
    public static final KeyMapping BURNOUT_KEY =  new KeyMapping("key.burnout", GLFW.GLFW_KEY_COMMA, "key.category.jjkaddon");

    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(KeyHandler.BURNOUT_KEY);
    }

    public static void onKeyInput(InputEvent.Key event) {
        InputConstants.Key key = InputConstants.m_84827_(event.getKey(), event.getScanCode());
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91080_ != null){
            return;
        }
        // Each event carries one action, so at most one of held and pressed is true; other
        // actions, such as GLFW_RELEASE, leave both false and send nothing.
        boolean held = KeyHandler.BURNOUT_KEY.isActiveAndMatches(key) && (event.getAction() == GLFW.GLFW_REPEAT);
        boolean pressed = KeyHandler.BURNOUT_KEY.isActiveAndMatches(key) && (event.getAction() == GLFW.GLFW_PRESS);

        if (held || pressed) {
            LocalPlayer player = mc.f_91074_;
            // Odd f_19797_ values drop repeat events only; a first press is always sent.
            if(pressed || player.f_19797_ % 2 == 0) { //limit rate to every two ticks
                ModNetworking.CHANNEL.sendToServer(new KeyInputPacket(held, pressed));
            }
        }
    }
}
