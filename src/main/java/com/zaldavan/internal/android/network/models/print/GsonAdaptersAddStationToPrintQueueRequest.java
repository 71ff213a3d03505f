package com.zaldavan.internal.android.network.models.print;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersAddStationToPrintQueueRequest implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrinterSettings.class == rawType
        || ImmutableAddStationToPrintQueueRequest.class == rawType) {
      return (TypeAdapter<T>) new AddStationToPrintQueueRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAddStationToPrintQueueRequest(AddStationToPrintQueueRequest)";
  }

  @Generated(from = "AddStationToPrintQueueRequest", generator = "Gsons")
  public static class AddStationToPrintQueueRequestTypeAdapter extends TypeAdapter<PrinterSettings> {

    @Override
    public final void write(JsonWriter out, PrinterSettings value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("nickname");
      out.value(value.getLocation());
      out.name("printCount");
      out.value(value.getCopies());
      out.name("queueId");
      out.value(value.getName());
      out.name("stationId");
      out.value(value.getDescription());
      out.endObject();
    }

    @Override
    public final PrinterSettings read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAddStationToPrintQueueRequest.Builder builder = new ImmutableAddStationToPrintQueueRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'n':
          if ("nickname".equals(name)) {
            String nicknameValue = in.nextString();
            Objects.requireNonNull(nicknameValue, "nickname");
            builder.nickname = nicknameValue;
            builder._initBits &= ~1L;
            continue;
          }
          break;
        case 's':
          if ("stationId".equals(name)) {
            String stationIdValue = in.nextString();
            Objects.requireNonNull(stationIdValue, "stationId");
            builder.stationId = stationIdValue;
            builder._initBits &= ~4L;
            continue;
          }
          break;
        case 'p':
          if ("printCount".equals(name)) {
            int printCountValue = in.nextInt();
            builder.printCount = printCountValue;
            builder._optionalBits |= 1L;
            continue;
          }
          break;
        case 'q':
          if ("queueId".equals(name)) {
            String queueIdValue = in.nextString();
            Objects.requireNonNull(queueIdValue, "queueId");
            builder.queueId = queueIdValue;
            builder._initBits &= ~2L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return builder.build();
    }
  }
}
