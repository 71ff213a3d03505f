/*
 * Single-constant enum whose default value is a JSON object mapping two order events to 1, with a
 * description string resource as its code.
 */
package app.bralanex;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

public enum AdsFrequencyLimitEvent implements HydratedProperty {
  SUCCESS_EVENT_ADS_FREQUENCY_LIMIT_IN_ONE_DAY;

  public final String defaultJson = "{\n" +
      "  \"PRINT_ORDER_EVENT\": 1, \n" +
      "  \"MARK_ORDER_READY_EVENT\": 1\n" +
      "}";

  public final int descriptionRes = R.string.success_event_ads_frequency_limit_in_one_day_description;

  /**
   * defaultJson is returned as-is by defaultValue, unparsed.
   */
  @Override
  public final Object defaultValue() {
    return defaultJson;
  }

  @Override
  @androidx.annotation.StringRes
  public final int code() {
    return descriptionRes;
  }

}
