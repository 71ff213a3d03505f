/*
 * Component contract used by InjectionListener to inject a NotificationCenterActivity.
 */
package app.navigation;

import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCenterActivity;

public interface NotificationCenterComponent {
  void injectActivity(final NotificationCenterActivity activity);
}
