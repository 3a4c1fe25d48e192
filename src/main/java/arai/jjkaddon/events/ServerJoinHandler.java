/*
 * Reacts to player logins by queuing, through player.f_8924_.execute, a task that hashes the
 * configured client secret and sends the digest to that one player as an AuthPacket.
 */
package arai.jjkaddon.events;

import arai.jjkaddon.config.ServerConfig;
import arai.jjkaddon.network.ModNetworking;
import arai.jjkaddon.network.packet.AuthPacket;
import arai.jjkaddon.utility.HashUtil;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class ServerJoinHandler {

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {

        // Entities that are not ServerPlayer are ignored, and the pattern binds player for use in
        // the queued task.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Send the hashed client secret to the joining player
        player.f_8924_.execute(() -> {

            String secret = ServerConfig.AUTH_SECRET_CLIENT.get();
            // With no client secret set, the player is sent nothing.
            if (secret == null || secret.isEmpty()) {
                return;
            }

            String hash = HashUtil.sha256(secret);

            ModNetworking.CHANNEL.sendTo(
                    new AuthPacket(hash),
                    player.f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
            );

        });

    }
}
