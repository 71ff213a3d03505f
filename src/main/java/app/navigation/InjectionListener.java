/*
 * Context-available callback that injects a GeneratedNotificationCenterActivity through its
 * NotificationCenterComponent.
 */
package app.navigation;

import android.content.Context;

import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCenterActivity;

public final class InjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final GeneratedNotificationCenterActivity activity;

  public InjectionListener(final GeneratedNotificationCenterActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public void onContextAvailable(final Context context) {
    final GeneratedNotificationCenterActivity target = activity;
    if (!target.injected) {
      // The flag is set before injecting, so a repeated callback skips injection. The casts fail
      // unless the component and the activity have the expected types.
      target.injected = true;
      ((NotificationCenterComponent) target.generatedComponent())
          .injectActivity((NotificationCenterActivity) target);
    }
  }
}
