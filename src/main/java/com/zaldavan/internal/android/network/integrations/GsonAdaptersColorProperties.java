package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.integrations",
        generator = "Gsons")
public final class GsonAdaptersColorProperties implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ColorProperties.class != type.getRawType() && ImmutableColorProperties.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new ColorPropertiesTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersColorProperties(ColorProperties)";
  }
  
  @Generated(from = "ColorProperties", generator = "Gsons")
  public static class ColorPropertiesTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Coordinates> mainAdapter;
    
    public ColorPropertiesTypeAdapter(Gson gson) {
      this.mainAdapter = gson.getAdapter(Coordinates.class);
    }
    
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ColorProperties value = (ColorProperties) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      Coordinates _main = value.getMain();
      if (_main != null) {
        out.name("main");
        mainAdapter.write(out, _main);
      } else if (out.getSerializeNulls()) {
        out.name("main");
        out.nullValue();
      }
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // JsonToken.NULL is the peeked token of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableColorProperties.ColorPropertiesBuilder builder = new ImmutableColorProperties.ColorPropertiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'm':
        if ("main".equals(name)) {
          if (in.peek() != JsonToken.NULL) {
            builder.rgbValue = mainAdapter.read(in);
          } else {
            in.nextNull();
          }
        } else {
          in.skipValue();
        }
        break;
        default:
        in.skipValue();
        }
      }
      in.endObject();
      return new ImmutableColorProperties(builder);
    }
  }
}
