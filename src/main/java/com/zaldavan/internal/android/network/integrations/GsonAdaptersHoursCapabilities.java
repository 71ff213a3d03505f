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
import java.util.Objects;

@Generated(
  from = "com.zaldavan.internal.android.network.integrations",
  generator = "Gsons"
)
public final class GsonAdaptersHoursCapabilities implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean adapt = false;
    adapt |= ProviderInfo.class == rawType;
    adapt |= HoursCapabilities.class == rawType;
    if (adapt) return (TypeAdapter<T>) new HoursCapabilitiesTypeAdapter();
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersHoursCapabilities(HoursCapabilities)";
  }

  @Generated(
    from = "HoursCapabilities",
    generator = "Gsons"
  )
  public static class HoursCapabilitiesTypeAdapter extends TypeAdapter<ProviderInfo> {
    public HoursCapabilitiesTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, ProviderInfo instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeClosesEarlyBy");
      out.value(instance.getName());
      out.name("supportsHoursPublish");
      out.value(instance.isRequired());
      out.name("supportsSpecialHoursPublish");
      out.value(instance.isActive());
      out.endObject();
    }

    @Override
    public final ProviderInfo read(JsonReader in) throws IOException {
      // peek() code 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      HoursCapabilities.HoursCapabilitiesBuilder builder = new HoursCapabilities.HoursCapabilitiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) != 's') {
          in.skipValue();
          continue;
        }
        if ("storeClosesEarlyBy".equals(name)) {
            String storeClosesEarlyBy = in.nextString();
            Objects.requireNonNull(storeClosesEarlyBy, "storeClosesEarlyBy");
            builder.storeClosesEarlyBy = storeClosesEarlyBy;
            builder.initBits &= ~1L;
            continue;
        }
        if ("supportsHoursPublish".equals(name)) {
            builder.supportsHoursPublish = in.nextBoolean();
            builder.initBits &= ~2L;
            continue;
        }
        if ("supportsSpecialHoursPublish".equals(name)) {
            builder.supportsSpecialHoursPublish = in.nextBoolean();
            builder.initBits &= ~4L;
            continue;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("storeClosesEarlyBy");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("supportsHoursPublish");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("supportsSpecialHoursPublish");
        }
        String message = "Cannot build HoursCapabilities, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new HoursCapabilities(builder);
    }
  }
}
