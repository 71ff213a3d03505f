/*
 * MainActivityInjector casts the activity's component to this contract in order to inject a
 * MainActivity.
 */
package app.injection;

import com.zaldavan.otter.mobile.activity.MainActivity;

public interface MainActivityEntryPoint {
  void injectMainActivity(MainActivity activity);
}
