// Stand-in for Minecraft's Connection: one process plays both ends, so it keeps the server's player and what was sent over it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public ServerPlayer player;
    public final List<Object> sent = new ArrayList<>();
}
