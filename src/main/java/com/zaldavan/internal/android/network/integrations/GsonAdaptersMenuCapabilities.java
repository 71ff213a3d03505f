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
public final class GsonAdaptersMenuCapabilities implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(PublishCapabilities.class == rawType || MenuCapabilities.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new MenuCapabilitiesTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersMenuCapabilities(MenuCapabilities)";
  }

  @Generated(from = "MenuCapabilities", generator = "Gsons")
  public static class MenuCapabilitiesTypeAdapter extends TypeAdapter {
    public final TypeAdapter<TextCapabilities> textCapabilitiesAdapter;


    public MenuCapabilitiesTypeAdapter(Gson gson) {
    this.textCapabilitiesAdapter = gson.getAdapter(TextCapabilities.class);
	}

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      MenuCapabilities.Builder builder = new MenuCapabilities.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("supportsmultimenupublish".equals(name)) {
            builder.supportsMultiMenuPublish = in.nextBoolean();
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 't':
          if ("textCapabilities".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.textCapabilities = textCapabilitiesAdapter.read(in);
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
          attributes.add("supportsMultiMenuPublish");
        }
        String message = 
            "Cannot build MenuCapabilities, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new MenuCapabilities(builder);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      PublishCapabilities object = (PublishCapabilities) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("supportsmultimenupublish");
      out.value(object.isSupportsMultiMenuPublish());
      TextCapabilities textCapabilities = (TextCapabilities) object.getTextCapabilities();
      if (textCapabilities != null) {
        out.name("textCapabilities");
        textCapabilitiesAdapter.write(out, textCapabilities);
      } else if (out.getSerializeNulls()) {
        out.name("textCapabilities");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
