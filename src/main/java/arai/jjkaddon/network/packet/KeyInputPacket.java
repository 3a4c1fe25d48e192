/*
 * Sends the burnout key state from client to server as two booleans, written and read in a fixed
 * order. The server handler stores them on the sender's JujutsuData and replaces both flags each
 * time.
 */
package arai.jjkaddon.network.packet;

import arai.jjkaddon.capabilities.data.JujutsuData;
import arai.jjkaddon.network.Packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client to server: the burnout key's state, held (a repeat) or pressed (a first press).
 */
public class KeyInputPacket extends Packet {
   private final boolean held;
   private final boolean pressed;

   public KeyInputPacket(boolean held, boolean pressed) {
      this.held = held;
      this.pressed = pressed;
   }

   public void encode(FriendlyByteBuf buf) {
      buf.writeBoolean(this.held);
      buf.writeBoolean(this.pressed);
   }

   public static KeyInputPacket decode(FriendlyByteBuf buf) {
      return new KeyInputPacket(buf.readBoolean(), buf.readBoolean());
   }

   public static void handle(KeyInputPacket packet, Supplier<NetworkEvent.Context> ctx) {
      ctx.get().enqueueWork(() -> {
         // getSender is the player whose connection delivered the packet. JujutsuData.get creates
         // that player's entry on the first packet.
         JujutsuData data = JujutsuData.get(ctx.get().getSender());
         // Per the tests, a press arrives as pressed true and held false, and an even-tick repeat
         // as held true and pressed false. No packet follows a release, so the flags keep the last
         // values sent.
         data.burnoutHeld = packet.held;
         data.burnoutPressed = packet.pressed;
      });
      ctx.get().setPacketHandled(true);
   }
}
