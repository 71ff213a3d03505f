package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Switches of the order screens, each off by default: the v2 active-orders feed request and the
 * OFO API features.
 */
public enum OrderFeatureFlag implements HydratedProperty<Boolean> {
  ACTIVE_ORDER_V2_ENABLED(R.string.active_order_v2_enabled_description, false),
  OFO_A_P_I_FEATURE_ENABLED(R.string.ofo_api_feature_enabled_description, false);

  public final int code;
  public final Boolean defaultValue;

  OrderFeatureFlag(final int code, final Boolean defaultValue) {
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
