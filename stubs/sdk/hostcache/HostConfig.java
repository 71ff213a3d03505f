/*
 * Stand-in for the Sobot customer-service SDK's host cache: saves the chat server's base URL in the
 * SDK's preferences (chatutil.PrefsUtil).
 */
package hostcache;

import android.content.Context;

import chatutil.PrefsUtil;

public final class HostConfig {
    private HostConfig() {}

    public static void save(Context context, String host) {
        PrefsUtil.putString(context, "sobot_host", host);
    }
}
