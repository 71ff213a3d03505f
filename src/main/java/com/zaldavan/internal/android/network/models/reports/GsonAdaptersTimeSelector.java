package com.zaldavan.internal.android.network.models.reports;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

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
      this.timePeriodAdapter = gson.getAdapter(TimeSelector.TimePeriod.class);
      this.dateRangeAdapter = gson.getAdapter(DateRange.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final TimeSelector read(final JsonReader reader) throws IOException {
      // a JSON null is read as a null instance
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTimeSelector.Builder builder = new ImmutableTimeSelector.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("timePeriod".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.timePeriod = timePeriodAdapter.read(reader);
            continue;
          }
          break;
        case 'd':
          if ("dateRange".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.dateRange = dateRangeAdapter.read(reader);
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutableTimeSelector(builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(final JsonWriter writer, final TimeSelector instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      TimeSelector.TimePeriod timePeriod = instance.timePeriod();
      if (timePeriod != null) {
        writer.name("timePeriod");
        timePeriodAdapter.write(writer, timePeriod);
      } else if (writer.getSerializeNulls()) {
        writer.name("timePeriod");
        writer.nullValue();
      }
      DateRange dateRange = instance.dateRange();
      if (dateRange != null) {
        writer.name("dateRange");
        dateRangeAdapter.write(writer, dateRange);
      } else if (writer.getSerializeNulls()) {
        writer.name("dateRange");
        writer.nullValue();
      }
      writer.endObject();
    }
  }
}
