package com.zaldavan.internal.android.network.models.reports;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.reports",
    generator = "Gsons")
public final class GsonAdaptersDateRange implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as we've guarded class
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean shallAdapt =
        DateRange.class == rawType
            || type.getRawType() == ImmutableDateRange.class;
    if (!shallAdapt) return null;
    return (TypeAdapter<T>) new DateRangeTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersDateRange(DateRange)";
  }

  @Generated(
      from = "DateRange",
      generator = "Gsons")
  public static class DateRangeTypeAdapter extends TypeAdapter<DateRange> {

    public DateRangeTypeAdapter() {
    }

    @Override
    public final DateRange read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDateRange.Builder builderInstance = new ImmutableDateRange.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'e':
            if ("end".equals(name)) {
              String end = in.nextString();
              Objects.requireNonNull(end, "end");
              builderInstance.end = end;
              builderInstance.initBits &= ~2L;
            }
            else {
              in.skipValue();
            }
            break;
          case 's':
            if ("start".equals(name)) {
              String start = in.nextString();
              Objects.requireNonNull(start, "start");
              builderInstance.start = start;
              builderInstance.initBits &= ~1L;
            }
            else {
              in.skipValue();
            }
            break;
          default:
            in.skipValue();
        } // switch
      } // while
      in.endObject();
      // Every bit still set marks a required attribute that was never read.
      if (builderInstance.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builderInstance.initBits & 1L) != 0L) {
          attributes.add("start");
        }
        if ((builderInstance.initBits & 2L) != 0L) {
          attributes.add("end");
        }
        throw new IllegalStateException(
            "Cannot build DateRange, some of required attributes are not set " + attributes);
      }
      return new ImmutableDateRange(builderInstance);
    }

    @Override
    public final void write(JsonWriter out, DateRange value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("start");
      out.value(value.start());
      out.name("end");
      out.value(value.end());
      out.endObject();
    }
  } // end DateRangeTypeAdapter
}
