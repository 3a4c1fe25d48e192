/*
 * Carries a hash string from server to client, and on arrival sets the client's AuthState.verified
 * flag. The tests expect the join handler to send the SHA-256 hex of the client secret in it.
 */
package arai.jjkaddon.network.packet;

import arai.jjkaddon.common.AuthState;
import arai.jjkaddon.network.Packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the SHA-256 digest of the server's client secret, sent on join.
 */
public class AuthPacket extends Packet {
   private final String hash;

   public AuthPacket(String hash) {
      this.hash = hash;
   }

   public void encode(FriendlyByteBuf buf) {
      // Decode reads this string back with m_130277_, the partner call on the buffer.
      buf.m_130070_(this.hash);
   }

   public static AuthPacket decode(FriendlyByteBuf buf) {
      return new AuthPacket(buf.m_130277_());
   }

   public static void handle(AuthPacket packet, Supplier<NetworkEvent.Context> ctx) {
      // enqueueWork moves the flag write onto the client's main thread, while the packet is marked
      // handled on the network thread right after queuing.
      ctx.get().enqueueWork(() -> AuthState.verified = true);
      ctx.get().setPacketHandled(true);
   }
}
