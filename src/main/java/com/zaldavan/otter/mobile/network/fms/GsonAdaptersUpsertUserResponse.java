package com.zaldavan.otter.mobile.network.fms;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;

import org.immutables.value.Generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.otter.mobile.network.fms", generator = "Gsons")
public final class GsonAdaptersUpsertUserResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "unused", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean ok = false;
    ok = UpsertUserResponse.class == type.getRawType()
        || ImmutableUpsertUserResponse.class == type.getRawType();
    if (ok) return (TypeAdapter<T>) new UpsertUserResponseTypeAdapter();
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersUpsertUserResponse(UpsertUserResponse)";
  }

  @Generated(from = "UpsertUserResponse", generator = "Gsons")
  public static class UpsertUserResponseTypeAdapter extends TypeAdapter<UpsertUserResponse> {

    @Override
    public final void write(JsonWriter out, UpsertUserResponse object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.endObject();
      }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final UpsertUserResponse read(JsonReader in) throws IOException {
      // 9 is the reader's null token
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      } else {
        in.skipValue();
        return new ImmutableUpsertUserResponse();
      }
    }

  }
}
