package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.integrations",
        generator = "Gsons")
public final class GsonAdaptersAvailabilityPollingInterval implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Versioned.class != type.getRawType() && AvailabilityPollingInterval.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AvailabilityPollingIntervalTypeAdapter();
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersAvailabilityPollingInterval(AvailabilityPollingInterval)";
  }
  
  @Generated(from = "AvailabilityPollingInterval", generator = "Gsons")
  public static class AvailabilityPollingIntervalTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      AvailabilityPollingInterval value = (AvailabilityPollingInterval) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("frequencySeconds");
      out.value(value.getVersion());
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // 9 is the peeked token code of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AvailabilityPollingInterval.AvailabilityPollingIntervalBuilder builder = new AvailabilityPollingInterval.AvailabilityPollingIntervalBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'f':
        if ("frequencySeconds".equals(name)) {
          builder.frequencySeconds = in.nextLong();
          builder.initBits &= ~1L;
        } else {
          in.skipValue();
        }
        break;
        default:
        in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("frequencySeconds");
        }
        String message = "Cannot build AvailabilityPollingInterval, some of required attributes are not set " +
                attributes;
        throw new IllegalStateException(message);
      }
      return new AvailabilityPollingInterval(builder);
    }
  }
}
