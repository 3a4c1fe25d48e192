/*
 * Holds one static, process-wide verified flag, which starts as false.
 */
package arai.jjkaddon.common;

public class AuthState {
    public static boolean verified = false;
}
