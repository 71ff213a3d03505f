package com.zaldavan.internal.android.network.integrations;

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

@Generated(
    from = "com.zaldavan.internal.android.network.integrations",
    generator = "Gsons")
public final class GsonAdaptersPauseConfiguration implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ClosureProperties.class != type.getRawType()
        && ImmutablePauseConfiguration.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new PauseConfigurationTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPauseConfiguration(" + "PauseConfiguration" + ")";
  }

  @Generated(
      from = "PauseConfiguration",
      generator = "Gsons")
  public static class PauseConfigurationTypeAdapter
      extends TypeAdapter<ClosureProperties> {

    @Override
    public final void write(JsonWriter out, ClosureProperties value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("requiresClosureId");
      out.value(value.isRequiresClosureId());
      out.name("supported");
      out.value(value.isClosureSupported());
      out.endObject();
    }

    @Override
    public final ImmutablePauseConfiguration read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePauseConfiguration.PauseConfigurationBuilder builder =
          new ImmutablePauseConfiguration.PauseConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'r':
            if ("requiresClosureId".equals(name)) {
              builder.requiresClosureID = in.nextBoolean();
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 's':
            if ("supported".equals(name)) {
              builder.supported = in.nextBoolean();
              builder.initBits &= ~2L;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      // Every required attribute clears its bit when read; any bit left set is missing.
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("requiresClosureID");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("supported");
        }
        throw new IllegalStateException(
            "Cannot build PauseConfiguration, some of required attributes are not set " + attributes);
      }
      return new ImmutablePauseConfiguration(builder);
    }
  }
}
