package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Switches of the TGS gateway connection, each off by default.
 */
public enum TgsFeatureFlag implements HydratedProperty<Boolean> {
  ENABLE_TGS(R.string.enable_tgs_description, false),
  ENABLE_TGS_MONITORING(R.string.enable_tgs_monitoring_description, false),
  // The gateway's TLS switch (the TGS client provider reads it with the host and port), on by
  // default.
  USE_TRANSPORT_SECURITY(R.string.use_transport_security_description, true),
  // A TGS wakeup push counts as the gateway's last activity (TgsNotificationHandler).
  ENABLE_TGS_VISIBLE_NOTIFICATION(R.string.enable_tgs_visible_notification_description, false);

  public final int code;
  public final Boolean defaultValue;

  TgsFeatureFlag(final int code, final Boolean defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final Boolean defaultValue() {
    return defaultValue;
  }
}
