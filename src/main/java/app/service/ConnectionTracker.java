package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.platform.t2_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import pt.c1_2;
import pt.p_2;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Bookkeeper for service bind and unbind calls.
 */
public final class ConnectionTracker {
  /**
   * Lazily created singleton, published through the volatile field with double-checked locking on
   * b.
   */
  public static volatile ConnectionTracker c;
  public static final Object b = new Object();

  /**
   * Maps each tracked connection to itself. Connections that are c1_2 instances are never entered
   * here.
   */
  public final ConcurrentHashMap a = new ConcurrentHashMap();

  /**
   * Returns the singleton instance of ConnectionTracker.
   */
  public static ConnectionTracker a() {
    if (c == null) {
      synchronized (b) {
        if (c == null) {
          c = new ConnectionTracker();
        }
      }
    }
    ConnectionTracker instance = c;
    p_2.f(instance);
    return instance;
  }

  /**
   * Unbinds a service, ignoring failures.
   */
  public void b(Context context, ServiceConnection conn) {
    // c1_2 connections and connections that were never tracked are unbound directly. Only tracked
    // ones go through the map.
    if (conn instanceof c1_2 || !a.containsKey(conn)) {
      try {
        context.unbindService(conn);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        // failures to unbind are ignored
      }
    } else {
      try {
        ServiceConnection realConn = (ServiceConnection) this.a.get(conn);

        try {
          context.unbindService(realConn);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
          // failures to unbind are ignored
        }
      } finally {
        // The entry is removed in finally, so it is dropped even when unbinding throws something
        // not caught above.
        this.a.remove(conn);
      }
    }
  }

  /**
   * @param context context to bind from.
   * @param resolvedName name shown in the duplicate binding warning
   * @param intent that indicates which service to bind
   * @param conn connection to bind
   * @param bindFlags flags
   * @param executor executor for the connection callbacks, may be null
   */
  public boolean c(Context context,
      String resolvedName, Intent intent,
      ServiceConnection conn, int bindFlags,
      Executor executor) {
    ComponentName component = intent.getComponent();
    if (component != null) {
      String packageName = component.getPackageName();
      // result is not used
      "com.google.android.gms".equals(packageName);
      try {
        ApplicationInfo applicationInfo = Wrappers.packageManager(context)
            .getApplicationInfo(packageName, 0);
        // Binding is refused when bit 2097152 is set, the state the warning reports as STOPPED. If
        // the package is not found, binding still goes ahead.
        if ((applicationInfo.flags & 2097152) != 0) {
          Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
          return false;
        }
      } catch (PackageManager.NameNotFoundException exception) {
      }
    }

    boolean wrappedConn = conn instanceof c1_2;
    if (wrappedConn) {
      // The executor form is used only on API 29 and above with a non-null executor. Otherwise the
      // executor is ignored.
      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
        return t2_2.i(bindFlags, context, intent, conn, executor);
      } else {
        // Fallback
        return context.bindService(intent, conn, bindFlags);
      }
    } else {
      // A warning is logged only when an equal but distinct connection is already tracked.
      // Re-binding the same object is silent.
      ServiceConnection previous = (ServiceConnection) a.putIfAbsent(conn, conn);
      if (previous != null && conn != previous) {
        Log.w("ConnectionTracker", String.format(
            "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
            conn, resolvedName, intent.getAction()));
      }

      boolean res;
      try {
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
          res = t2_2.i(bindFlags, context, intent, conn, executor);
        } else {
          // Fallback
          res = context.bindService(intent, conn, bindFlags);
        }
      } catch (Throwable t) {
        // remove(conn, conn) drops only this object's entry, so an earlier equal registration
        // stays tracked. The error is then rethrown.
        a.remove(conn, conn);
        throw t;
      }
      if (!res) {
        // A failed bind is untracked, so a later unbind goes the direct path.
        a.remove(conn, conn);
      }
      return res;
    }
  }
}
