/*
 * Stand-in for the Sobot customer-service SDK's long-connection (message) client. No chat server
 * is reached: disconnect marks the client disconnected, logoutUser records the session it ended
 * (loggedOut) and answers the callback with success.
 */
package cache;

import android.content.Context;

import callbacks.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class DefaultCacheClient implements CacheClient {
    public final Context context;
    public volatile boolean connected = true;
    public final List<String> loggedOut = new ArrayList<>();

    public DefaultCacheClient(Context context) {
        this.context = context;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void logoutUser(String cid, String uid, ResultCallback callback) {
        synchronized (loggedOut) {
            loggedOut.add(cid + "/" + uid);
        }
        if (callback != null) callback.onSuccess(null);
    }
}
