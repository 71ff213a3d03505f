package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersGetEcdStorePerformanceResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (CustomersBatch.class != rawType && GetEcdStorePerformanceResponseValue.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new GetEcdStorePerformanceResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetEcdStorePerformanceResponse("
        + "GetEcdStorePerformanceResponse"
        + ")";
  }

  @Generated(from = "GetEcdStorePerformanceResponse", generator = "Gsons")
  public static class GetEcdStorePerformanceResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdStorePerformance> storePerformanceAdapter;

    public GetEcdStorePerformanceResponseTypeAdapter(Gson gson) {
      this.storePerformanceAdapter = gson.getAdapter(EcdStorePerformance.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetEcdStorePerformanceResponseValue.GetEcdStorePerformanceResponseBuilder builder =
          new GetEcdStorePerformanceResponseValue.GetEcdStorePerformanceResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("storePerformances".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.storePerformances.add(storePerformanceAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.storePerformances.add(storePerformanceAdapter.read(in));
            }
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      return new GetEcdStorePerformanceResponseValue(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      CustomersBatch value = (CustomersBatch) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("storePerformances");
      out.beginArray();
      for (EcdStorePerformance item : value.customers()) {
        storePerformanceAdapter
            .write(out, item);
      }
      out.endArray();
      out.endObject();
    }
  }
}
