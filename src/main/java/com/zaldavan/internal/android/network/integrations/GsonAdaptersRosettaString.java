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
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.integrations",
    generator = "Gsons")
public final class GsonAdaptersRosettaString implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Labels.class != type.getRawType()
        && ImmutableRosettaString.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new RosettaStringTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRosettaString(" + "RosettaString" + ")";
  }

  @Generated(
      from = "RosettaString",
      generator = "Gsons")
  public static class RosettaStringTypeAdapter
      extends TypeAdapter<Labels> {

    @Override
    public final void write(JsonWriter out, Labels value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("fallback");
      out.value(value.getDescription());
      out.name("key");
      out.value(value.getName());
      out.endObject();
    }

    @Override
    public final ImmutableRosettaString read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableRosettaString.RosettaStringBuilder builder =
          new ImmutableRosettaString.RosettaStringBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'f':
            if ("fallback".equals(name)) {
              String fallback = in.nextString();
              Objects.requireNonNull(fallback, "fallback");
              builder.fallback = fallback;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'k':
            if ("key".equals(name)) {
              String key = in.nextString();
              Objects.requireNonNull(key, "key");
              builder.key = key;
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
          attributes.add("fallback");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("key");
        }
        throw new IllegalStateException(
            "Cannot build RosettaString, some of required attributes are not set " + attributes);
      }
      return new ImmutableRosettaString(builder);
    }
  }
}
