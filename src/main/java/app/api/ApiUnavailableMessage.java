/*
 * Error text naming the device's current SDK level, built once when the class loads.
 */
package app.api;

import android.os.Build;

public final class ApiUnavailableMessage {

    public static final String message = "This sdk method is not available in current API level " + Build.VERSION.SDK_INT;
}
