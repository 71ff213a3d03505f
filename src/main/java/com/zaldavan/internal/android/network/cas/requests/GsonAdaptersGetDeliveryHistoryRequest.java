package com.zaldavan.internal.android.network.cas.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersGetDeliveryHistoryRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_GetDeliveryHistoryRequest = false;
    isSubtype_GetDeliveryHistoryRequest = GetDeliveryHistoryRequestBase.class == type.getRawType();
    isSubtype_GetDeliveryHistoryRequest |=
        ImmutableGetDeliveryHistoryRequest.class == type.getRawType();
    if (!isSubtype_GetDeliveryHistoryRequest) return null;
    return (TypeAdapter<T>) new GetDeliveryHistoryRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetDeliveryHistoryRequest(GetDeliveryHistoryRequest)";
  }

  @Generated(from = "GetDeliveryHistoryRequest", generator = "Gsons")
  public static class GetDeliveryHistoryRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<ZonedDateTime> beforeAdapter;
    public final TypeAdapter<Integer> limitAdapter;

    public GetDeliveryHistoryRequestTypeAdapter(Gson gson) {
      this.beforeAdapter = gson.getAdapter(ZonedDateTime.class);
      this.limitAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      GetDeliveryHistoryRequestBase object = (GetDeliveryHistoryRequestBase) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ZonedDateTime before = object.getBefore();
      if (before != null) {
        out.name("before");
        beforeAdapter.write(out, before);
      }
      else
      if (out.getSerializeNulls()) {
        out.name("before");
        out.nullValue();
      }
      Integer limit = object.getLimit();
      if (limit != null) {
        out.name("limit");
        limitAdapter.write(out, limit);
      }
      else
      if (out.getSerializeNulls()) {
        out.name("limit");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetDeliveryHistoryRequest.Builder mutant = new ImmutableGetDeliveryHistoryRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        switch (_n.charAt(0)) {
        case 'b': {
          if ("before".equals(_n)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              mutant.before = beforeAdapter.read(in);
            }
            continue;
          }
          break;
        }
        case 'l': {
          if ("limit".equals(_n)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              mutant.limit = limitAdapter.read(in);
            }
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableGetDeliveryHistoryRequest(mutant);
    }
  }
}
