/*
 * Declares the two string options of the server config and builds the spec that JjkAddon registers
 * as a SERVER config.
 */
package arai.jjkaddon.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Server config: the secret the server must start with, and the one whose digest it sends to
 * joining players. Both are empty by default.
 */
public class ServerConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<String> AUTH_SECRET;
    public static final ForgeConfigSpec.ConfigValue<String> AUTH_SECRET_CLIENT;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The tests expect server start to throw with the message "Crash." both for this empty
        // default and for a wrong value.
        AUTH_SECRET = builder.define("authSecret", "");
        // While this is empty, a joining player gets no AuthPacket.
        AUTH_SECRET_CLIENT = builder.define("authSecretClient", "");
        SPEC = builder.build();
    }
}
