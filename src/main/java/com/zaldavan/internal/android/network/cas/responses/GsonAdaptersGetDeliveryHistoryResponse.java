package com.zaldavan.internal.android.network.cas.responses;

import com.zaldavan.internal.android.network.cas.models.Batch;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.responses", generator = "Gsons")
public final class GsonAdaptersGetDeliveryHistoryResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (GetDeliveryHistoryResponseSpec.class != rawType && GetDeliveryHistoryResponse.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new GetDeliveryHistoryResponseTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersGetDeliveryHistoryResponse(GetDeliveryHistoryResponse)";
  }
  @Generated(from = "GetDeliveryHistoryResponse", generator = "Gsons")
  public static class GetDeliveryHistoryResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Batch> batchAdapter;
    public GetDeliveryHistoryResponseTypeAdapter(Gson gson) {
      this.batchAdapter = gson.getAdapter(Batch.class);
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      GetDeliveryHistoryResponseSpec value = (GetDeliveryHistoryResponseSpec) object;
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("batches");
        out.beginArray();
        for (Batch element : value.getBatches()) {
          batchAdapter.write(out, element);
        }
        out.endArray();
        out.name("endOfHistory");
        out.value(value.getEndOfHistory());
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
      GetDeliveryHistoryResponse.GetDeliveryHistoryResponseBuilder result =
          new GetDeliveryHistoryResponse.GetDeliveryHistoryResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __deserializedName = in.nextName();
        switch (__deserializedName.charAt(0)) {
        case 'b':
          {
              if ("batches".equals(__deserializedName)) {
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                  in.beginArray();
                  while (in.hasNext()) {
                    result.batches.add(batchAdapter.read(in));
                  }
                  in.endArray();
                } else if (in.peek() == JsonToken.NULL) {
                  in.nextNull(); // Does not actually add null elements
                } else {
                  // Otherwise singleton json array
                  result.batches.add(batchAdapter.read(in));
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 'e':
          {
              if ("endOfHistory".equals(__deserializedName)) {
                result.endOfHistory = in.nextBoolean();
                result.initBits |= 1L;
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
      return new GetDeliveryHistoryResponse(result);
    }
  }
}
