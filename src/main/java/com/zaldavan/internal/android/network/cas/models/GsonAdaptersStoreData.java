package com.zaldavan.internal.android.network.cas.models;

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

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
public final class GsonAdaptersStoreData implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != Contact.class && rawType != ImmutableStoreData.class) return null;
    return (TypeAdapter<T>) new StoreDataTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStoreData(StoreData)";
  }

  @Generated(from = "StoreData", generator = "Gsons")
  public static class StoreDataTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      Contact value = (Contact) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      jsonWriter.value(value.getFirstName());
      jsonWriter.name("brandId");
      jsonWriter.value(value.getLastName());
      jsonWriter.name("brandName");
      jsonWriter.value(value.getPhone());
      jsonWriter.name("phone");
      jsonWriter.value(value.getEmail());
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Each set bit marks a required attribute that has not been read yet
      long initBits = 15L;
      String id = null;
      String brandId = null;
      String brandName = null;
      String phone = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 'b':
                if ("brandId".equals(name)) {
                    brandId = jsonReader.nextString();
                    Objects.requireNonNull(brandId, "brandId");
                    initBits &= ~2L;
                    continue;
                }
                if ("brandName".equals(name)) {
                    brandName = jsonReader.nextString();
                    Objects.requireNonNull(brandName, "brandName");
                    initBits &= ~4L;
                    continue;
                }
                break;
            case 'i':
                if ("id".equals(name)) {
                    id = jsonReader.nextString();
                    Objects.requireNonNull(id, "id");
                    initBits &= ~1L;
                    continue;
                }
                break;
            case 'p':
                if ("phone".equals(name)) {
                    phone = jsonReader.nextString();
                    Objects.requireNonNull(phone, "phone");
                    initBits &= ~8L;
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          attributes.add("id");
        }
        if ((initBits & 2L) != 0L) {
          attributes.add("brandId");
        }
        if ((initBits & 4L) != 0L) {
          attributes.add("brandName");
        }
        if ((initBits & 8L) != 0L) {
          attributes.add("phone");
        }
        throw new IllegalStateException(
            "Cannot build StoreData, some of required attributes are not set " + attributes);
      }
      return new ImmutableStoreData(id, brandId, brandName, phone);
    }
  }
}
