/*
 * Binder interface type implemented by the sign-in callback stub.
 */
package app.signin.internal;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
}
