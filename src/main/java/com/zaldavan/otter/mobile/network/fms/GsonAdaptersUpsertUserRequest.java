package com.zaldavan.otter.mobile.network.fms;



import com.zaldavan.otter.mobile.network.fms.ImmutableUpsertUserRequest.UpsertUserRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.otter.mobile.network.fms", generator = "Gsons")
public final class GsonAdaptersUpsertUserRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "unused", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean ok = false;
    ok = UpsertUserRequest.class == type.getRawType()
        || ImmutableUpsertUserRequest.class == type.getRawType();
    if (ok) return (TypeAdapter<T>) new UpsertUserRequestTypeAdapter();
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersUpsertUserRequest(UpsertUserRequest)";
  }

  @Generated(from = "UpsertUserRequest", generator = "Gsons")
  public static class UpsertUserRequestTypeAdapter extends TypeAdapter<UpsertUserRequest> {

    @Override
    public final void write(JsonWriter out, UpsertUserRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("userId");
        out.value(object.userId());
        out.name("registrationId");
        out.value(object.registrationId());
        out.endObject();
      }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final UpsertUserRequest read(JsonReader in) throws IOException {
      // 9 is the reader's null token
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      } else {
        UpsertUserRequestBuilder builder = new UpsertUserRequestBuilder();
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          switch (name.charAt(0)) {
          case 'u':
            if ("userId".equals(name)) {
              readInUserId(in, builder);
              continue;
            }
            break;
          case 'r':
            if ("registrationId".equals(name)) {
              readInRegistrationId(in, builder);
              continue;
            }
            break;
          default:
            break;
          }
          in.skipValue();
        }
        in.endObject();
        // a bit still set marks a required attribute that was not read
        if (builder.initBits != 0L) {
          ArrayList<String> list = new ArrayList<>();
          if ((builder.initBits & 1L) != 0L) {
            list.add("userId");
          }
          if ((builder.initBits & 2L) != 0L) {
            list.add("registrationId");
          }
          String message = "Cannot build UpsertUserRequest, some of required attributes are not set " + list;
          throw new IllegalStateException(message);
        }
        return new ImmutableUpsertUserRequest(builder);
      }
    }

    private void readInUserId(JsonReader in, UpsertUserRequestBuilder builder) throws IOException {
        String value = in.nextString();
        Objects.requireNonNull(value, "userId");
        builder.userId = value;
        builder.initBits &= ~1L;
    }

    private void readInRegistrationId(JsonReader in, UpsertUserRequestBuilder builder) throws IOException {
        String value = in.nextString();
        Objects.requireNonNull(value, "registrationId");
        builder.registrationId = value;
        builder.initBits &= ~2L;
    }

  }
}
