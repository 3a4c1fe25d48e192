// Stand-in for Minecraft's LocalPlayer: the client's player and the connection it plays over.
package net.minecraft.client.player;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    /**
     * Holds the Connection itself, while Minecraft's field of this name is a ClientPacketListener.
     */
    public final Connection connection;
    public LocalPlayer(Level level, Connection connection) { super(level); this.connection = connection; }
}
