/*
 * Turns a string into the lower-case hex of its SHA-256 digest.
 */
package arai.jjkaddon.utility;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class HashUtil {
    /**
     * Lower-case hex SHA-256 of the UTF-8 bytes.
     */
    public static String sha256(String input) {
        try {
            // The 32 digest bytes become two hex digits each, so the result is always 64
            // characters.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this wrapped checked exception is not
            // expected to fire.
            throw new IllegalStateException(e);
        }
    }
}
