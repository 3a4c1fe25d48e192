/*
 * At server start, reads the configured secret, hashes it with HashUtil.sha256 and throws a
 * RuntimeException when the secret is null, empty or hashes to anything but EXPECTED_HASH.
 */
package arai.jjkaddon.events;

import arai.jjkaddon.config.ServerConfig;
import arai.jjkaddon.utility.HashUtil;

import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ServerAuthChecker {

    private static final String EXPECTED_HASH =
            "1e89248029f62c8f4cc6677a07ec697c75b454a4ec8a6cddf53b8d694833e178";

    @SubscribeEvent
    public void onServerStart(ServerStartingEvent event) {

        event.getServer();

        String secret = ServerConfig.AUTH_SECRET.get();

        if (secret == null || secret.isEmpty()) {
            crashServer("Crash.");
        }

        String hash = HashUtil.sha256(secret);

        // String.equals is case-sensitive, so the digest must also match in letter case.
        if (!EXPECTED_HASH.equals(hash)) {
            crashServer("Crash.");
        }
    }

    private void crashServer(String reason) {
        throw new RuntimeException(reason);
    }
}
