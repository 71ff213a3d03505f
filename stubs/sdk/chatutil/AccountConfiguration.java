/*
 * Stand-in for the Sobot customer-service SDK's storage set-up: keeps the root directory the SDK
 * stores its files under.
 */
package chatutil;

public final class AccountConfiguration {
    public static volatile String storageRoot;

    private AccountConfiguration() {}

    public static void setStorageRoot(String path) {
        storageRoot = path;
    }
}
