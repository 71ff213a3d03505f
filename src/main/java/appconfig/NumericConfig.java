package appconfig;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Remote numeric settings (registered with the other long properties in the root component): the
 * days an ECD free trial runs, the smallest coupon value the trial form accepts, and the percentage
 * of network calls whose latency is reported. Each default stands until the fetched configuration
 * or an override sets it.
 */
public enum NumericConfig implements HydratedProperty<Long> {
  ECD_TRIAL_DAYS(R.string.ecd_trial_days_description, 30L),
  MINIMUM_ECD_COUPON_VALUE(R.string.minimum_ecd_coupon_value_description, 5L),
  NETWORK_LATENCY_SAMPLE_RATE(R.string.network_latency_sample_rate_description, 0L);

  public final int code;
  public final long defaultValue;

  NumericConfig(final int code, final long defaultValue) {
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
