package com.zaldavan.internal.android.network.models.reports;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import ey.TypeToken;

import fy.JsonReader;
import fy.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(
  from = "com.zaldavan.internal.android.network.models.reports",
  generator = "Gsons"
)
public final class GsonAdaptersTimeSelector implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isTypeMatch = false || TimeSelector.class == rawType
        || ImmutableTimeSelector.class == rawType;
    return isTypeMatch ? (TypeAdapter<T>) new TimeSelectorTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTimeSelector(TimeSelector)";
  }

  @Generated(
    from = "TimeSelector",
    generator = "Gsons"
  )
  public static class TimeSelectorTypeAdapter extends TypeAdapter<TimeSelector> {
    public final TypeAdapter<TimeSelector.TimePeriod> timePeriodAdapter;

    public final TypeAdapter<DateRange> dateRangeAdapter;

    public TimeSelectorTypeAdapter(Gson gson) {
      this.timePeriodAdapter = gson.g(TimeSelector.TimePeriod.class);
      this.dateRangeAdapter = gson.g(DateRange.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final TimeSelector read(final JsonReader reader) throws IOException {
      // a JSON null is read as a null instance
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableTimeSelector.Builder builder = new ImmutableTimeSelector.Builder();
      reader.b();
      while (reader.hasNext()) {
        String name = reader.i0();
        switch (name.charAt(0)) {
        case 't':
          if ("timePeriod".equals(name)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            builder.timePeriod = timePeriodAdapter.read(reader);
            continue;
          }
          break;
        case 'd':
          if ("dateRange".equals(name)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            builder.dateRange = dateRangeAdapter.read(reader);
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      return new ImmutableTimeSelector(builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(final JsonWriter writer, final TimeSelector instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      TimeSelector.TimePeriod timePeriod = instance.timePeriod();
      if (timePeriod != null) {
        writer.t("timePeriod");
        timePeriodAdapter.write(writer, timePeriod);
      } else if (writer.i) {
        writer.t("timePeriod");
        writer.w();
      }
      DateRange dateRange = instance.dateRange();
      if (dateRange != null) {
        writer.t("dateRange");
        dateRangeAdapter.write(writer, dateRange);
      } else if (writer.i) {
        writer.t("dateRange");
        writer.w();
      }
      writer.s();
    }
  }
}
