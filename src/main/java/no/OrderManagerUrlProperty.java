/*
 * Each constant pairs a description string resource with a String URL default, and the overrides
 * hand the stored fields to HydratedProperty readers unchanged.
 */
package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Addresses of the order manager's web pages (production by default).
 */
public enum OrderManagerUrlProperty implements HydratedProperty<String> {
  ORDER_MANAGER_URL(R.string.order_manager_url_description, "https://app.company.example"),
  /**
   * This default and NIO_URL's are the order manager default with a path appended. They are
   * separate literals, so changing the host means changing all three.
   */
  MENU86_URL(R.string.menu86_url_description, "https://app.company.example/menu"),
  NIO_URL(R.string.nio_url_description, "https://app.company.example/create_order"),
  MENU_MANAGEMENT_URL(R.string.menu_management_url_description, "");

  public final int code;
  public final String defaultValue;

  OrderManagerUrlProperty(final int code, final String defaultValue) {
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
