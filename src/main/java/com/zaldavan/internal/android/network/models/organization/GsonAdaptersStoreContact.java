package com.zaldavan.internal.android.network.models.organization;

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

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStoreContact implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class<? super T> rawType = type.getRawType();
    if (StoreContact.class == rawType
        || ImmutableStoreContact.class == rawType) {
      return (TypeAdapter<T>) new StoreContactTypeAdapter();
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersStoreContact(StoreContact)";
  }

  @Generated(from = "StoreContact", generator = "Gsons")
  public static class StoreContactTypeAdapter extends TypeAdapter<StoreContact> {

    @Override
    public final void write(JsonWriter out, StoreContact value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("email");
      out.value(value.getEmail());
      out.name("phone");
      out.value(value.getPhoneNumber());
      out.name("homePage");
      out.value(value.getHomePage());
      out.endObject();
    }

    @Override
    public final StoreContact read(JsonReader in) throws IOException {
      // peek() reports 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStoreContact.Builder builder = new ImmutableStoreContact.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'e':
          if ("email".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "email");
            builder.email = value;
            builder.initBits &= ~1L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'h':
          if ("homePage".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "homePage");
            builder.homePage = value;
            builder.initBits &= ~4L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'p':
          if ("phone".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "phone");
            builder.phoneNumber = value;
            builder.initBits &= ~2L;
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("email");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("phone");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("homePage");
        }
        String message = 
            "Cannot build StoreContact, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableStoreContact(builder);
    }
  }
}
