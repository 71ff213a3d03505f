/*
 * Stand-in for the Sobot customer-service SDK's host setting: the chat server's base URL, kept in
 * memory. Nothing here connects to it.
 */
package hostsetup;

public final class Dispatch {
    private static volatile String host;

    private Dispatch() {}

    public static void setHost(String value) {
        host = value;
    }

    public static String getHost() {
        return host;
    }
}
