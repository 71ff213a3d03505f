package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Timing of the alerts catch-up and of the notification centre's refresh.
 */
public enum NotificationProperty implements HydratedProperty<Long> {
  /** How far back the alerts catch-up looks, in hours. */
  NOTIFICATIONS_CATCHUP_MAX_TIME_HOURS(R.string.notifications_catchup_max_time_hours_description, 24L),
  /** How often the notification centre's list counts as stale, in seconds. */
  NOTIFICATION_CENTER_POLLING_SECONDS(R.string.notification_center_polling_seconds_description, 60L);

  public final int code;
  public final Long defaultValue;

  NotificationProperty(final int code, final Long defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final Long defaultValue() {
    return defaultValue;
  }
}
