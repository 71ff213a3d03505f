package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Keys of outside services the app signs in to; they have no default.
 */
public enum ServiceKeyProperty implements HydratedProperty<String> {
  SOBOT_APP_KEY_PROPERTY(R.string.sobot_app_key_property_description, "");

  public final int code;
  public final String defaultValue;

  ServiceKeyProperty(final int code, final String defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final String defaultValue() {
    return defaultValue;
  }
}
