package com.zaldavan.internal.android.network.cas.responses;

import com.zaldavan.internal.android.network.cas.models.Document;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.common.collect.ImmutableList;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.responses", generator = "Gsons")
public final class GsonAdaptersListLegalDocumentsResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ListLegalDocumentsResponseSpec.class != rawType && ListLegalDocumentsResponse.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ListLegalDocumentsResponseTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersListLegalDocumentsResponse(ListLegalDocumentsResponse)";
  }
  @Generated(from = "ListLegalDocumentsResponse", generator = "Gsons")
  public static class ListLegalDocumentsResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Document> legalDocumentAdapter;
    public ListLegalDocumentsResponseTypeAdapter(Gson gson) {
      this.legalDocumentAdapter = gson.getAdapter(Document.class);
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ListLegalDocumentsResponseSpec value = (ListLegalDocumentsResponseSpec) object;
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        List<Document> legalDocuments = value.getLegalDocuments();
        out.name("legalDocuments");
        out.beginArray();
        for (Document element : legalDocuments) {
          legalDocumentAdapter.write(out, element);
        }
        out.endArray();
        out.endObject();
      }
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 1 for the start of an array and 9 for a null value
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableList.Builder<Document> legalDocuments = new ImmutableList.Builder<>();
      in.beginObject();
      while (in.hasNext()) {
        String __deserializedName = in.nextName();
        switch (__deserializedName.charAt(0)) {
        case 'l':
          {
              if ("legalDocuments".equals(__deserializedName)) {
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                  in.beginArray();
                  while (in.hasNext()) {
                    legalDocuments.add(legalDocumentAdapter.read(in));
                  }
                  in.endArray();
                } else if (in.peek() == JsonToken.NULL) {
                  in.nextNull(); // Does not actually add null elements
                } else {
                  // Otherwise singleton json array
                  legalDocuments.add(legalDocumentAdapter.read(in));
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        default:
          {
              in.skipValue();
              continue;
          }
        }
      }
      in.endObject();
      return new ListLegalDocumentsResponse(legalDocuments.build());
    }
  }
}
