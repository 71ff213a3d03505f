package com.zaldavan.internal.android.network.models;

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

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersCheckPasswordStrengthRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (NameHolder.class != typeToken.getRawType()
     && ImmutableOrderItemDetail.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new CheckPasswordStrengthRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCheckPasswordStrengthRequest(CheckPasswordStrengthRequest)";
  }

  @Generated(from = "CheckPasswordStrengthRequest", generator = "Gsons")
  public static class CheckPasswordStrengthRequestTypeAdapter
      extends TypeAdapter<NameHolder> {

    public CheckPasswordStrengthRequestTypeAdapter() {}

    @Override
    public final void write(JsonWriter out, NameHolder instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("password");
      out.value(instance.getValue());
      out.endObject();
    }

    @Override
    public final NameHolder read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrderItemDetail.Builder builder = new ImmutableOrderItemDetail.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("password".equals(name)) {
            String password = in.nextString();
            Objects.requireNonNull(password, "password");
            builder.password = password;
            builder.initBits &= ~1L;
          } else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // a bit still set means that required attribute was missing
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("password");
        }
        String message = 
            "Cannot build CheckPasswordStrengthRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOrderItemDetail(builder);
    }
  }
}
