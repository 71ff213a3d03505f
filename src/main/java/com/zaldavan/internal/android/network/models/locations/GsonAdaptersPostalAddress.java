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
public final class GsonAdaptersPostalAddress implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (PostalAddress.class != rawType
        && !(ImmutablePostalAddress.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new PostalAddressTypeAdapter();
  }
  @Override
  public final String toString() {
    return "GsonAdaptersPostalAddress(PostalAddress)";
  }
  @Generated(from = "PostalAddress", generator = "Gsons")
  public static class PostalAddressTypeAdapter extends TypeAdapter<PostalAddress> {
    @SuppressWarnings("rawtypes")
    @Override
    public final void write(JsonWriter writer, PostalAddress instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("regionCode");
      writer.value(instance.getCountryCode());
      writer.name("languageCode");
      writer.value(instance.getLocality());
      writer.name("postalCode");
      writer.value(instance.getStreetName());
      writer.name("sortingCode");
      writer.value(instance.getPostalCode());
      writer.name("administrativeArea");
      writer.value(instance.getStreetNumber());
      writer.name("locality");
      writer.value(instance.getLanguageCode());
      writer.name("sublocality");
      writer.value(instance.getPlaceName());
      ImmutableList valueAddressLines = instance.getAddressLines();
      writer.name("addressLines");
      writer.beginArray();
      UnmodifiableListIterator addressLinesIterator = valueAddressLines.listIterator(0);
      while (addressLinesIterator.hasNext()) {
        writer.value((String) addressLinesIterator.next());
      }
      writer.endArray();
      ImmutableList valueSortingCode = instance.getSortingCode();
      writer.name("recipients");
      writer.beginArray();
      UnmodifiableListIterator recipientsIterator = valueSortingCode.listIterator(0);
      while (recipientsIterator.hasNext()) {
        writer.value((String) recipientsIterator.next());
      }
      writer.endArray();
      writer.name("organization");
      writer.value(instance.getRegion());
      writer.endObject();
    }
    @Override
    public final PostalAddress read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePostalAddress.PostalAddressBuilder builder = new ImmutablePostalAddress.PostalAddressBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("administrativeArea".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "administrativeArea");
            builder.streetNumber = str;
            builder.initBits &= ~(1 << 4);
            continue;
          }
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
          break;
        case 'l':
          if ("languageCode".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "languageCode");
            builder.locality = str;
            builder.initBits &= ~(1 << 1);
            continue;
          }
          if ("locality".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "locality");
            builder.languageCode = str;
            builder.initBits &= ~(1 << 5);
            continue;
          }
          break;
        case 'o':
          if ("organization".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "organization");
            builder.region = str;
            builder.initBits &= ~(1 << 7);
            continue;
          }
          break;
        case 'p':
          if ("postalCode".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "postalCode");
            builder.streetName = str;
            builder.initBits &= ~(1 << 2);
            continue;
          }
          break;
        case 'r':
          if ("regionCode".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "regionCode");
            builder.countryCode = str;
            builder.initBits &= ~(1 << 0);
            continue;
          }
          if ("recipients".equals(name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                builder.sortingCodeBuilder.add(reader.nextString());
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              builder.sortingCodeBuilder.add(reader.nextString());
            }
            continue;
          }
          break;
        case 's':
          if ("sortingCode".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "sortingCode");
            builder.postalCode = str;
            builder.initBits &= ~(1 << 3);
            continue;
          }
          if ("sublocality".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "sublocality");
            builder.placeName = str;
            builder.initBits &= ~(1 << 6);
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
          attributes.add("regionCode");
        }
        if ((builder.initBits & (1 << 1)) != 0) {
          attributes.add("languageCode");
        }
        if ((builder.initBits & (1 << 2)) != 0) {
          attributes.add("postalCode");
        }
        if ((builder.initBits & (1 << 3)) != 0) {
          attributes.add("sortingCode");
        }
        if ((builder.initBits & (1 << 4)) != 0) {
          attributes.add("administrativeArea");
        }
        if ((builder.initBits & (1 << 5)) != 0) {
          attributes.add("locality");
        }
        if ((builder.initBits & (1 << 6)) != 0) {
          attributes.add("sublocality");
        }
        if ((builder.initBits & (1 << 7)) != 0) {
          attributes.add("organization");
        }
        throw new IllegalStateException("Cannot build PostalAddress, some of required attributes are not set " + attributes);
      }
      return new ImmutablePostalAddress(builder);
    }
  }
}
