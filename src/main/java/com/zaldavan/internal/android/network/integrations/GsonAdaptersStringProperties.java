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
@SuppressWarnings({"all", "warning"})
public final class GsonAdaptersStringProperties implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Translations.class != rawType && StringProperties.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new StringPropertiesTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStringProperties(StringProperties)";
  }

  @Generated(from = "StringProperties", generator = "Gsons")
  @SuppressWarnings({"unused", "warning"})
  public static class StringPropertiesTypeAdapter extends TypeAdapter<Translations> {
    public final TypeAdapter<Labels> descriptionAdapter;
    public final TypeAdapter<Labels> displayNameAdapter;

    public StringPropertiesTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(Labels.class);
      this.displayNameAdapter = gson.getAdapter(Labels.class);
    }

    @Override
    public final void write(final JsonWriter out, final Translations value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("description");
        descriptionAdapter.write(out, value.getDescription());
        out.name("displayName");
        displayNameAdapter.write(out, value.getTitle());
        out.endObject();
      }
    }

    @Override
    public final Translations read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      StringProperties.StringPropertiesBuilder builder = new StringProperties.StringPropertiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'd': {
          if ("description".equals(name)) {
            Labels description = descriptionAdapter.read(in);
            Objects.requireNonNull(description, "description");
            builder.description = description;
            builder.initBits &= ~(1L << 0);
            continue;
          }
          if ("displayName".equals(name)) {
            Labels displayName = displayNameAdapter.read(in);
            Objects.requireNonNull(displayName, "displayName");
            builder.displayName = displayName;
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
          attributes.add("description");
        }
        if ((builder.initBits & (1L << 1)) != 0) {
          attributes.add("displayName");
        }
        throw new IllegalStateException("Cannot build StringProperties, some of required attributes are not set " + attributes);
      }
      return new StringProperties(builder);
    }
  }
}
