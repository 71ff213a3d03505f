/*
 * Stand-in for the Sobot customer-service SDK's application-context holder.
 */
package chatcontext;

import android.content.Context;

public final class JsonNames {
    public static Context appContext;

    private JsonNames() {}
}
