/*
 * The one constant pairs a description string resource with its URL default, and the overrides
 * return those stored fields as HydratedProperty asks.
 */
package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * The embedded business manager's address (production by default).
 */
public enum BusinessManagerUrlProperty implements HydratedProperty<String> {
  BUSINESS_MANAGER_URL(R.string.business_manager_url_description, "https://manager-embed.company.example");

  public final int code;
  public final String defaultValue;

  BusinessManagerUrlProperty(final int code, final String defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  /**
   * Returns the stored default exactly as given, with no trailing slash added or removed.
   */
  @Override
  public final String defaultValue() {
    return defaultValue;
  }
}
