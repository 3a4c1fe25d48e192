/*
 * Keeps each player's burnout key flags on the server, where KeyInputPacket writes them.
 */
package arai.jjkaddon.capabilities.data;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * The add-on's state for one player, made on first use: the burnout key state the client sends.
 */
public class JujutsuData {
    /**
     * Weak keys let an entry go once its Player object is unreferenced. The map is not
     * synchronized, and KeyInputPacket reaches it only inside enqueueWork.
     */
    private static final Map<Player, JujutsuData> DATA = new WeakHashMap<>();

    public boolean burnoutHeld;
    public boolean burnoutPressed;

    public static JujutsuData get(Player player) {
        return DATA.computeIfAbsent(player, p -> new JujutsuData());
    }
}
