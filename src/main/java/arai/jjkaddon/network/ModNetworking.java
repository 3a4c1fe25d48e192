/*
 * Opens the single jjkaddon:main channel and gives each of the four message types an id and a
 * codec. register must run once at start-up on both sides, before any message is sent, because the
 * ids come from the order of the calls.
 */
package arai.jjkaddon.network;

import arai.jjkaddon.network.packet.AuthPacket;
import arai.jjkaddon.network.packet.BarrierBreakProgessPacket;
import arai.jjkaddon.network.packet.KeyInputPacket;
import arai.jjkaddon.network.packet.NpcAnimationPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The add-on's one channel. Client and server must run the same protocol version.
 */
public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both acceptance predicates demand the exact string "1", so a peer that reports any other
     * version fails the channel check.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("jjkaddon:main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Ids run from 0 to 3 in the order below. Reordering the calls on one side only would make
        // that side decode a message as the wrong type.
        int id = 0;
        CHANNEL.registerMessage(id++, KeyInputPacket.class, KeyInputPacket::encode, KeyInputPacket::decode, KeyInputPacket::handle);
        CHANNEL.registerMessage(id++, AuthPacket.class, AuthPacket::encode, AuthPacket::decode, AuthPacket::handle);
        CHANNEL.registerMessage(id++, BarrierBreakProgessPacket.class, BarrierBreakProgessPacket::encode, BarrierBreakProgessPacket::decode, BarrierBreakProgessPacket::handle);
        // The last call uses id without incrementing it, since nothing follows. A message added
        // after it needs id++ here first.
        CHANNEL.registerMessage(id, NpcAnimationPacket.class, NpcAnimationPacket::encode, NpcAnimationPacket::decode, NpcAnimationPacket::handle);
    }
}
