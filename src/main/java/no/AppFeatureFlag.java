/*
 * Each constant pairs a description string resource with a Boolean default, and the overrides
 * return the stored fields unchanged to HydratedProperty readers.
 */
package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * App-wide switches, each off by default.
 */
public enum AppFeatureFlag implements HydratedProperty<Boolean> {
  ORGANIZATION_REVAMP_ENABLED(R.string.organization_revamp_enabled_description, false),
  MIXPANEL_ENABLED(R.string.mixpanel_enabled_description, false),
  POSTHOG_ENABLED(R.string.posthog_enabled_description, false),
  IS_DEBUG_MODE(R.string.is_debug_mode_description, false);

  public final int code;
  /**
   * This is a boxed Boolean to match HydratedProperty<Boolean>. Each constant passes a literal
   * false, which autoboxes, so it is never null here.
   */
  public final Boolean defaultValue;

  AppFeatureFlag(final int code, final Boolean defaultValue) {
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
