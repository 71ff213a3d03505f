/*
 * An RxJava Action that performs one of three developer operations, chosen by the int code fixed
 * at construction: crash the app, clear its user data, or restart its process. Each branch first
 * shows a short toast from the held context, then does its work.
 */
package app.developer;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.zaldavan.otter.mobile.feature.developer.debugging.TestCrash;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Action;

public final class DeveloperAction implements Action {
  // 0 crashes the app, 1 clears its data, anything else restarts it.
  public final int type;
  /**
   * Used for every toast, and in the clear and restart branches also to reach the system service
   * or to relaunch.
   */
  public final Context context;

  public DeveloperAction(final Context context, final int type) {
    this.type = type;
    this.context = context;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        Toast.makeText(context, R.string.toast_crash_app, Toast.LENGTH_SHORT).show();
        // The throw leaves run() at once, so this case needs no break or return.
        throw new TestCrash();
      case 1:
        Toast.makeText(context, R.string.toast_clear_app, Toast.LENGTH_SHORT).show();
        ((ActivityManager) context.getSystemService("activity")).clearApplicationUserData();
        return;
      default:
        Toast.makeText(context, R.string.toast_restarted_app, Toast.LENGTH_SHORT).show();
        // ProcessPhoenix relaunches the app in a new process, and System.exit(0) then ends the
        // current one.
        ProcessPhoenix.triggerRebirth(context);
        System.exit(0);
        return;
    }
  }
}
