package com.zaldavan.internal.android.network.cas.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersListFacilitiesRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_ListFacilitiesRequest = false;
    isSubtype_ListFacilitiesRequest = ListFacilitiesRequest.class == type.getRawType();
    isSubtype_ListFacilitiesRequest |=
        ImmutableListFacilitiesRequest.class == type.getRawType();
    if (!isSubtype_ListFacilitiesRequest) return null;
    return (TypeAdapter<T>) new ListFacilitiesRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersListFacilitiesRequest(ListFacilitiesRequest)";
  }

  @Generated(from = "ListFacilitiesRequest", generator = "Gsons")
  public static class ListFacilitiesRequestTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      ListFacilitiesRequest object = (ListFacilitiesRequest) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports NULL for a null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.skipValue();
      return ImmutableListFacilitiesRequest.INSTANCE;
    }
  }
}
