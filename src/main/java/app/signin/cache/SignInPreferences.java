/*
 * Keeps one shared holder of a private shared-preferences store for sign-in data, built lazily on
 * the first getInstance call under a static lock and reused afterwards.
 */
package app.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.concurrent.locks.ReentrantLock;
import java.util.Objects;

public final class SignInPreferences {

   /**
    * Held while checking and setting instance, so concurrent first calls build only one object.
    */
   public static final ReentrantLock instanceLock = new ReentrantLock();

   public static SignInPreferences instance;

   public final SharedPreferences preferences;

   public final ReentrantLock lock = new ReentrantLock();

   public static SignInPreferences getInstance(Context context) {
      Objects.requireNonNull(context);
      ReentrantLock instanceLock = SignInPreferences.instanceLock;
      instanceLock.lock();
      try {
         if (SignInPreferences.instance == null) {
            // The application context is used so the shared instance does not keep a shorter-lived
            // context, such as an activity, alive.
            SignInPreferences.instance = new SignInPreferences(context.getApplicationContext());
         }
         return SignInPreferences.instance;
      } finally {
         instanceLock.unlock();
      }
   }

   public SignInPreferences(Context context) {
      this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
   }
}
