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

/**
 * Gson TypeAdapters for Json Object mapping with generated {@link StoreCredential} and {@link ImmutableAccountCredential}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersAccountCredential implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean acceptable = StoreCredential.class == rawType
        || ImmutableAccountCredential.class == rawType;
    return acceptable
        ? (TypeAdapter<T>) new AccountCredentialTypeAdapter()
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAccountCredential(AccountCredential)";
  }


  @Generated(from = "AccountCredential", generator = "Gsons")
  public static class AccountCredentialTypeAdapter extends TypeAdapter<StoreCredential> {

    @Override
    public void write(JsonWriter out, StoreCredential value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("key");
      out.value(value.secret());
      out.name("value");
      out.value(value.value());
      String typeValue = value.type();
      if (typeValue != null) {
        out.name("type");
        out.value(typeValue);
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public StoreCredential read(JsonReader in) throws IOException {
      // token 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccountCredential.Builder builder = new ImmutableAccountCredential.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'k':
          if ("key".equals(name)) {
            String key = in.nextString();
            Objects.requireNonNull(key, "key");
            builder.accountId = key;
            builder.initBits &= ~1L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'v':
          if ("value".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "value");
            builder.value = value;
            builder.initBits &= ~2L;
          }
          else {
            in.skipValue();
          }
          break;
        case 't':
          if ("type".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.type = in.nextString();
            }
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("key");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("value");
        }
        String message = "Cannot build AccountCredential, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAccountCredential(builder);
    }
  }
}
