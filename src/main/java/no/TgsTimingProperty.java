package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Timings of the TGS gateway connection, in seconds or counts as the names say. Written for the
 * build with the constants that the compiled code reads; the defaults follow the monitor's own
 * example (a ping every 30 seconds, 3 pings that can be missed).
 */
public enum TgsTimingProperty implements HydratedProperty<Long> {
  TGS_PING_FREQUENCY_SECONDS(R.string.tgs_ping_frequency_seconds_description, 30L),
  TGS_MAX_MISSING_PINGS(R.string.tgs_max_missing_pings_description, 3L),
  // The gateway's port (the TGS client provider reads it with the host) and the connection
  // service's inactivity check interval (0 turns the check off).
  TGS_BASE_PORT(R.string.tgs_base_port_description, 443L),
  TGS_MONITORING_CHECK_SECONDS(R.string.tgs_monitoring_check_seconds_description, 0L),
  // Wakeup pushes within this many seconds of the one that started the connection service
  // start it no more (TgsNotificationHandler).
  TGS_CONNECTING_STATE_TIMEOUT_SECONDS(R.string.tgs_connecting_state_timeout_seconds_description, 30L);

  public final int code;
  public final Long defaultValue;

  TgsTimingProperty(final int code, final Long defaultValue) {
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
