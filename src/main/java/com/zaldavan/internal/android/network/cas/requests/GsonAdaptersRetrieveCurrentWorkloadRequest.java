package com.zaldavan.internal.android.network.cas.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersRetrieveCurrentWorkloadRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_RetrieveCurrentWorkloadRequest = false;
    isSubtype_RetrieveCurrentWorkloadRequest = RetrieveCurrentWorkloadRequestBase.class == type.getRawType();
    isSubtype_RetrieveCurrentWorkloadRequest |=
        ImmutableRetrieveCurrentWorkloadRequest.class == type.getRawType();
    if (!isSubtype_RetrieveCurrentWorkloadRequest) return null;
    return (TypeAdapter<T>) new RetrieveCurrentWorkloadRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRetrieveCurrentWorkloadRequest(RetrieveCurrentWorkloadRequest)";
  }

  @Generated(from = "RetrieveCurrentWorkloadRequest", generator = "Gsons")
  public static class RetrieveCurrentWorkloadRequestTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      RetrieveCurrentWorkloadRequestBase object = (RetrieveCurrentWorkloadRequestBase) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.skipValue();
      return ImmutableRetrieveCurrentWorkloadRequest.INSTANCE;
    }
  }
}
