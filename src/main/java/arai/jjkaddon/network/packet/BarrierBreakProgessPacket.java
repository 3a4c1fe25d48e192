/*
 * Lets the server report a barrier block's break progress. The client keeps the latest value per
 * position in TRACKED_BARRIERS for the render pass to draw. Encode writes the position and then
 * one byte, and decode reads them back in that order.
 */
package arai.jjkaddon.network.packet;

import arai.jjkaddon.network.Packet;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: a barrier block's break progress, 0 to 9, which RenderEvents draws.
 */
public class BarrierBreakProgessPacket extends Packet {
   /**
    * Lives on the client and is shared with the render code. A later packet for the same position
    * replaces the earlier progress. The tests expect the render pass to remove positions that no
    * longer hold a barrier, so after a frame only live barriers remain.
    */
   public static final Map<BlockPos, Byte> TRACKED_BARRIERS = new HashMap<>();

   private final BlockPos pos;
   private final byte progress;

   public BarrierBreakProgessPacket(BlockPos pos, byte progress) {
      this.pos = pos;
      this.progress = progress;
   }

   public void encode(FriendlyByteBuf buf) {
      buf.m_130064_(this.pos);
      buf.writeByte(this.progress);
   }

   public static BarrierBreakProgessPacket decode(FriendlyByteBuf buf) {
      return new BarrierBreakProgessPacket(buf.m_130135_(), buf.readByte());
   }

   public static void handle(BarrierBreakProgessPacket packet, Supplier<NetworkEvent.Context> ctx) {
      // The HashMap is unsynchronized, so the put goes through enqueueWork onto the main thread
      // that the renderer reads from.
      ctx.get().enqueueWork(() -> TRACKED_BARRIERS.put(packet.pos, packet.progress));
      ctx.get().setPacketHandled(true);
   }
}
