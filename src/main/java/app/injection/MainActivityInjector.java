/*
 * On the first context-available callback, this listener flags the activity as injected, casts its
 * Hilt component to MainActivityEntryPoint and injects the activity as a MainActivity.
 */
package app.injection;

import android.content.Context;

import com.zaldavan.otter.mobile.activity.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
  public final MainActivityBase activity;

  public MainActivityInjector(MainActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      // The flag is set before injecting, so a repeated callback cannot inject twice.
      this.activity.injected = true;
      ((MainActivityEntryPoint) this.activity.generatedComponent()).injectMainActivity((MainActivity) this.activity);
    }
  }
}
