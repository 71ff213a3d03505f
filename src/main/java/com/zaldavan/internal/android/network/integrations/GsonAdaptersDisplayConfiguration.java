package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.integrations",
        generator = "Gsons")
public final class GsonAdaptersDisplayConfiguration implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DisplayConfiguration.class != type.getRawType() && ImmutableDisplayConfiguration.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new DisplayConfigurationTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersDisplayConfiguration(DisplayConfiguration)";
  }
  
  @Generated(from = "DisplayConfiguration", generator = "Gsons")
  public static class DisplayConfigurationTypeAdapter extends TypeAdapter {
    public final TypeAdapter<ColorProperties> colorsAdapter;
    public final TypeAdapter<LocalizedNames> imagesAdapter;
    public final TypeAdapter<Translations> stringsAdapter;
    
    public DisplayConfigurationTypeAdapter(Gson gson) {
      this.colorsAdapter = gson.getAdapter(ColorProperties.class);
      this.imagesAdapter = gson.getAdapter(LocalizedNames.class);
      this.stringsAdapter = gson.getAdapter(Translations.class);
    }
    
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      DisplayConfiguration value = (DisplayConfiguration) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ColorProperties _colors = value.getMainConfiguration();
      if (_colors != null) {
        out.name("colors");
        colorsAdapter.write(out, _colors);
      } else if (out.getSerializeNulls()) {
        out.name("colors");
        out.nullValue();
      }
      LocalizedNames _images = value.getImages();
      if (_images != null) {
        out.name("images");
        imagesAdapter.write(out, _images);
      } else if (out.getSerializeNulls()) {
        out.name("images");
        out.nullValue();
      }
      out.name("strings");
      stringsAdapter.write(out, value.getLayout());
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // JsonToken.NULL is the peeked token of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDisplayConfiguration.DisplayConfigurationBuilder builder = new ImmutableDisplayConfiguration.DisplayConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
        if ("colors".equals(name)) {
          if (in.peek() != JsonToken.NULL) {
            builder.colors = colorsAdapter.read(in);
          } else {
            in.nextNull();
          }
        } else {
          in.skipValue();
        }
        break;
        case 'i':
        if ("images".equals(name)) {
          if (in.peek() != JsonToken.NULL) {
            builder.images = imagesAdapter.read(in);
          } else {
            in.nextNull();
          }
        } else {
          in.skipValue();
        }
        break;
        case 's':
        if ("strings".equals(name)) {
          Translations strings = stringsAdapter.read(in);
          Preconditions.checkNotNull(strings, "strings");
          builder.strings = strings;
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
          attributes.add("strings");
        }
        String message = ("Cannot build DisplayConfiguration, some of required attributes are not set " +
                attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableDisplayConfiguration(builder);
    }
  }
}
