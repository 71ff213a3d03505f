/*
 * Stand-in for the Sobot customer-service SDK's long-connection (message) client.
 */
package cache;

import callbacks.ResultCallback;

public interface CacheClient {
    void disconnect();

    void logoutUser(String cid, String uid, ResultCallback callback);
}
