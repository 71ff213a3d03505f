package com.zaldavan.internal.android.network.models.locations;



import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.locations", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersAddressLocalized implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (AddressLocalized.class != rawType
        && !(ImmutableAddressLocalized.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new AddressLocalizedTypeAdapter();
  }
  @Override
  public final String toString() {
    return "GsonAdaptersAddressLocalized(AddressLocalized)";
  }
  @Generated(from = "AddressLocalized", generator = "Gsons")
  public static class AddressLocalizedTypeAdapter extends TypeAdapter<AddressLocalized> {
    @SuppressWarnings("rawtypes")
    @Override
    public final void write(JsonWriter writer, AddressLocalized instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      ImmutableList valueAddressLines = instance.getAddressLines();
      writer.name("addressLines");
      writer.beginArray();
      UnmodifiableListIterator addressLinesIterator = valueAddressLines.listIterator(0);
      while (addressLinesIterator.hasNext()) {
        writer.value((String) addressLinesIterator.next());
      }
      writer.endArray();
      writer.name("addressLocality");
      writer.value(instance.getAddressLocality());
      writer.name("addressRegion");
      writer.value(instance.getAddressRegion());
      writer.name("addressPostalCode");
      writer.value(instance.getAddressPostalCode());
      writer.name("languageCode");
      writer.value(instance.getLanguageCode());
      writer.name("streetNumber");
      writer.value(instance.getStreetNumber());
      writer.name("placeName");
      writer.value(instance.getPlaceName());
      writer.endObject();
    }
    @Override
    public final AddressLocalized read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableAddressLocalized.AddressLocalizedBuilder builder = new ImmutableAddressLocalized.AddressLocalizedBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("addressLines".equals(name)) {
            // token 1 is the start of a JSON array
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                builder.addressLinesBuilder.add(reader.nextString());
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              builder.addressLinesBuilder.add(reader.nextString());
            }
            continue;
          }
          if ("addressLocality".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "addressLocality");
            builder.addressLocality = str;
            builder.initBits &= ~(1 << 0);
            continue;
          }
          if ("addressRegion".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "addressRegion");
            builder.addressRegion = str;
            builder.initBits &= ~(1 << 1);
            continue;
          }
          if ("addressPostalCode".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "addressPostalCode");
            builder.addressPostalCode = str;
            builder.initBits &= ~(1 << 2);
            continue;
          }
          break;
        case 'l':
          if ("languageCode".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "languageCode");
            builder.languageCode = str;
            builder.initBits &= ~(1 << 3);
            continue;
          }
          break;
        case 'p':
          if ("placeName".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "placeName");
            builder.placeName = str;
            builder.initBits &= ~(1 << 5);
            continue;
          }
          break;
        case 's':
          if ("streetNumber".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "streetNumber");
            builder.streetNumber = str;
            builder.initBits &= ~(1 << 4);
            continue;
          }
          break;
        default:
          break;
        }
        // unknown attribute
        reader.skipValue();
      }
      reader.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & (1 << 0)) != 0) {
          attributes.add("addressLocality");
        }
        if ((builder.initBits & (1 << 1)) != 0) {
          attributes.add("addressRegion");
        }
        if ((builder.initBits & (1 << 2)) != 0) {
          attributes.add("addressPostalCode");
        }
        if ((builder.initBits & (1 << 3)) != 0) {
          attributes.add("languageCode");
        }
        if ((builder.initBits & (1 << 4)) != 0) {
          attributes.add("streetNumber");
        }
        if ((builder.initBits & (1 << 5)) != 0) {
          attributes.add("placeName");
        }
        throw new IllegalStateException("Cannot build AddressLocalized, some of required attributes are not set " + attributes);
      }
      return new ImmutableAddressLocalized(builder);
    }
  }
}
