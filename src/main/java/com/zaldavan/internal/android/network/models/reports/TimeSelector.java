/*
 * Describes a report time choice as a date range, a preset period, or neither, with Gson adapters
 * generated for it.
 */
package com.zaldavan.internal.android.network.models.reports;

import javax.annotation.Nullable;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * No copy-with methods are generated, and allParameters gives the constructor both attributes in
 * declared order.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
  allParameters = true
)
public interface TimeSelector {
  enum TimePeriod {
    TIME_PERIOD_UNSPECIFIED,
    TIME_PERIOD_ONE_DAY,
    TIME_PERIOD_SEVEN_DAYS,
    TIME_PERIOD_FOURTEEN_DAYS,
    TIME_PERIOD_TWENTY_EIGHT_DAYS
  }

  @Nullable
  DateRange dateRange();

  @Nullable
  TimePeriod timePeriod();
}
