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
public final class GsonAdaptersDimensions implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Dimensions.class != type.getRawType() && ImmutableDimensions.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new DimensionsTypeAdapter();
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersDimensions(Dimensions)";
  }
  
  @Generated(from = "Dimensions", generator = "Gsons")
  public static class DimensionsTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      Dimensions value = (Dimensions) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("height");
      out.value(value.getHeight());
      out.name("width");
      out.value(value.getWidth());
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // 9 is the peeked token code of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDimensions.DimensionsBuilder builder = new ImmutableDimensions.DimensionsBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'h':
        if ("height".equals(name)) {
          builder.height = in.nextLong();
          builder.initBits &= ~1L;
        } else {
          in.skipValue();
        }
        break;
        case 'w':
        if ("width".equals(name)) {
          builder.width = in.nextLong();
          builder.initBits &= ~2L;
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
          attributes.add("height");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("width");
        }
        String message = "Cannot build Dimensions, some of required attributes are not set " +
                attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableDimensions(builder);
    }
  }
}
