package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersGetStoreConfigResponse implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (StoreHolder.class == type.getRawType() || GetStoreConfigResponse.class == type.getRawType()) {
      return (TypeAdapter<T>) new GetStoreConfigResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetStoreConfigResponse(GetStoreConfigResponse)";
  }

  @Generated(from = "GetStoreConfigResponse", generator = "Gsons")
  public static class GetStoreConfigResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Store2> storeAdapter;

    public GetStoreConfigResponseTypeAdapter(Gson gson) {
      this.storeAdapter = gson.getAdapter(Store2.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      StoreHolder value = (StoreHolder) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      Store2 _store = value.getStore();
      if (_store != null || out.getSerializeNulls()) {
        out.name("store");
        if (_store != null) {
          storeAdapter.write(out, _store);
        } else {
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetStoreConfigResponse.Builder builder = new GetStoreConfigResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) == 's' && "store".equals(name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            builder.store = storeAdapter.read(in);
          }
        } else {
          in.skipValue();
        }
      }
      in.endObject();
      return new GetStoreConfigResponse(builder);
    }
  }
}
