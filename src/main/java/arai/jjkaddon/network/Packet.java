/*
 * Gives the channel messages a common encode that writes their fields, matched by each subclass's
 * static decode reading them back in the same order.
 */
package arai.jjkaddon.network;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Base of the add-on's packets: each writes its fields in encode and reads them back, in the
 * same order, in its static decode.
 */
public abstract class Packet {
   public abstract void encode(FriendlyByteBuf buf);
}
