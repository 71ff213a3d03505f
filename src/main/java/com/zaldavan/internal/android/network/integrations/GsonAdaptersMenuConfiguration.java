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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
public final class GsonAdaptersMenuConfiguration implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(MenuConfiguration.class == rawType || ImmutableMenuConfiguration.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new MenuConfigurationTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersMenuConfiguration(MenuConfiguration)";
  }

  @Generated(from = "MenuConfiguration", generator = "Gsons")
  public static class MenuConfigurationTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Storefront> propertiesAdapter;


    public MenuConfigurationTypeAdapter(Gson gson) {
    this.propertiesAdapter = gson.getAdapter(Storefront.class);
	}

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableMenuConfiguration.Builder builder = new ImmutableMenuConfiguration.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("properties".equals(name)) {
            Storefront properties = propertiesAdapter.read(in);
            Objects.requireNonNull(properties, "properties");
            builder.properties = properties;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // Each bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("properties");
        }
        String message = 
            "Cannot build MenuConfiguration, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableMenuConfiguration(builder);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      MenuConfiguration object = (MenuConfiguration) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("properties");
      Storefront propertiesValue = object.getMenu();
      propertiesAdapter.write(out, propertiesValue);
      out.endObject();
    }
  }
}
