/*
 * Client-side Binder proxy for the sign-in service, tagged with that service's interface
 * descriptor.
 */
package app.signin.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class SignInServiceProxy extends BaseProxy {
   public SignInServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.signin.internal.ISignInService");
   }
}
