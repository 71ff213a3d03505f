/*
 * Handler subclass whose two constructors pass a Looper, and optionally a Handler.Callback,
 * straight to Handler.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;


public class CompatHandler extends Handler {
    public CompatHandler( Looper looper, Handler.Callback callback ) {
        super( looper, callback );
    }

    public CompatHandler( Looper looper ) {
        super( looper );
    }
}
