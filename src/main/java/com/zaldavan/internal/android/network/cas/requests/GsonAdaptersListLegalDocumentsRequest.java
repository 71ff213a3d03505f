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
public final class GsonAdaptersListLegalDocumentsRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_ListLegalDocumentsRequest = false;
    isSubtype_ListLegalDocumentsRequest = ListLegalDocumentsRequest.class == type.getRawType();
    isSubtype_ListLegalDocumentsRequest |=
        ImmutableListLegalDocumentsRequest.class == type.getRawType();
    if (!isSubtype_ListLegalDocumentsRequest) return null;
    return (TypeAdapter<T>) new ListLegalDocumentsRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersListLegalDocumentsRequest(ListLegalDocumentsRequest)";
  }

  @Generated(from = "ListLegalDocumentsRequest", generator = "Gsons")
  public static class ListLegalDocumentsRequestTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      ListLegalDocumentsRequest object = (ListLegalDocumentsRequest) o;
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
      return ImmutableListLegalDocumentsRequest.INSTANCE;
    }
  }
}
