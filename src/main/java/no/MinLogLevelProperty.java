/*
 * The one constant pairs a description string resource with a Long default, and the overrides
 * return both fields unchanged.
 */
package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * The lowest android.util.Log priority that is logged (INFO by default).
 */
public enum MinLogLevelProperty implements HydratedProperty<Long> {
  /**
   * The L suffix is needed: a plain 4 is an int and would not box to the Long parameter.
   */
  MIN_LOG_LEVEL_PROPERTY(R.string.min_log_level_property_description, 4L);

  public final int code;
  public final Long defaultValue;

  MinLogLevelProperty(final int code, final Long defaultValue) {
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
