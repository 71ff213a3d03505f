package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Written for the build (the tree names it but does not hold it): the TGS gateway's host, which the
 * TGS client provider reads with TgsTimingProperty.TGS_BASE_PORT and
 * TgsFeatureFlag.USE_TRANSPORT_SECURITY.
 */
public enum TgsHostProperty implements HydratedProperty<String> {
  TGS_BASE_HOST(R.string.tgs_base_host_description, "tgs.company.example");

  public final int code;
  public final String defaultValue;

  TgsHostProperty(final int code, final String defaultValue) {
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
