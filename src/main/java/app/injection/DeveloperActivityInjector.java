/*
 * The first time the activity's context becomes available, this listener marks the activity as
 * injected, takes its Hilt component as a DeveloperInjectedCallback and calls onInjected on it.
 */
package app.injection;

import android.content.Context;

import com.zaldavan.otter.mobile.activity.DeveloperActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeveloperActivityInjector implements OnContextAvailableListener {
  public final DeveloperActivityBase activity;

  public DeveloperActivityInjector(DeveloperActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Because of this flag, any later context-available callback does nothing.
    if (!this.activity.injected) {
      this.activity.injected = true;
      DeveloperInjectedCallback callback = (DeveloperInjectedCallback) this.activity.generatedComponent();
      // Fails fast if this base is not a DeveloperActivity.
      DeveloperActivity developerActivity = (DeveloperActivity) this.activity;
      callback.onInjected();
    }
  }
}
