// Stand-in for Minecraft's ServerPlayer: a player on the server, with its server and connection.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_;

    public ServerPlayer(ServerLevel level, Connection connection) {
        super(level);
        f_8924_ = level.m_7654_();
        f_8906_ = new ServerGamePacketListenerImpl(connection);
        connection.player = this;
    }
}
