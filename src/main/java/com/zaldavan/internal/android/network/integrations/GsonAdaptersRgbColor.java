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
public final class GsonAdaptersRgbColor implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Coordinates.class != type.getRawType()
        && ImmutableRgbColor.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new RgbColorTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRgbColor(" + "RgbColor" + ")";
  }

  @Generated(
      from = "RgbColor",
      generator = "Gsons")
  public static class RgbColorTypeAdapter extends TypeAdapter<Coordinates> {

    @Override
    public final void write(JsonWriter out, Coordinates value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("blue");
      out.value(value.getX());
      out.name("green");
      out.value(value.getY());
      out.name("red");
      out.value(value.getZ());
      out.endObject();
    }

    @Override
    public final ImmutableRgbColor read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableRgbColor.RgbColorBuilder builder =
          new ImmutableRgbColor.RgbColorBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'b':
            if ("blue".equals(name)) {
              builder.blue = in.nextDouble();
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'g':
            if ("green".equals(name)) {
              builder.green = in.nextDouble();
              builder.initBits &= ~2L;
              continue;
            }
            break;
          case 'r':
            if ("red".equals(name)) {
              builder.red = in.nextDouble();
              builder.initBits &= ~4L;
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
          attributes.add("blue");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("green");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("red");
        }
        throw new IllegalStateException(
            "Cannot build RgbColor, some of required attributes are not set " + attributes);
      }
      return new ImmutableRgbColor(builder);
    }
  }
}
