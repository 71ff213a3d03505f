package app.testing;

import android.app.ActivityManager;
import android.os.Build;

/** Static helpers for test environment. */
public final class TestEnvironment {

  /** Returns true if app is currently running in a test environment. */
  public static boolean isRunningUnderTest() {
    // The test-harness check exists only from API 29 (Q); older versions count as false.
    return (Build.FINGERPRINT.equals("robolectric"))
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? ActivityManager.isRunningInUserTestHarness()
            : false)
        || ActivityManager.isUserAMonkey();
  }
}
