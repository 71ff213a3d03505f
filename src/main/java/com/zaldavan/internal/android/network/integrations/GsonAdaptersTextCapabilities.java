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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
@SuppressWarnings({"all", "warning"})
public final class GsonAdaptersTextCapabilities implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (DelayRange.class != rawType && TextCapabilities.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new TextCapabilitiesTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTextCapabilities(TextCapabilities)";
  }

  @Generated(from = "TextCapabilities", generator = "Gsons")
  @SuppressWarnings({"unused", "warning"})
  public static class TextCapabilitiesTypeAdapter extends TypeAdapter<DelayRange> {

    public TextCapabilitiesTypeAdapter() {
    }

    @Override
    public final void write(final JsonWriter out, final DelayRange value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("maximumDescriptionLength");
        out.value(value.getMinDelay());
        out.name("maximumNameLength");
        out.value(value.getMaxDelay());
        out.endObject();
      }
    }

    @Override
    public final DelayRange read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      TextCapabilities.TextCapabilitiesBuilder builder = new TextCapabilities.TextCapabilitiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'm': {
          if ("maximumDescriptionLength".equals(name)) {
            builder.maximumDescriptionLength = in.nextLong();
            builder.initBits &= ~(1L << 0);
            continue;
          }
          if ("maximumNameLength".equals(name)) {
            builder.maximumNameLength = in.nextLong();
            builder.initBits &= ~(1L << 1);
            continue;
          }
        }
        default: {
          in.skipValue();
        }
        }
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & (1L << 0)) != 0) {
          attributes.add("maximumDescriptionLength");
        }
        if ((builder.initBits & (1L << 1)) != 0) {
          attributes.add("maximumNameLength");
        }
        throw new IllegalStateException("Cannot build TextCapabilities, some of required attributes are not set " + attributes);
      }
      return new TextCapabilities(builder);
    }
  }
}
