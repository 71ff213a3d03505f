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
public final class GsonAdaptersGetDalteNiaSettingsResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (EcdStoreList.class != rawType && GetDalteNiaSettingsResponseValue.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new GetDalteNiaSettingsResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetDalteNiaSettingsResponse("
        + "GetDalteNiaSettingsResponse"
        + ")";
  }

  @Generated(from = "GetDalteNiaSettingsResponse", generator = "Gsons")
  public static class GetDalteNiaSettingsResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<DalteNiaSetting> couponSettingsAdapter;

    public GetDalteNiaSettingsResponseTypeAdapter(Gson gson) {
      this.couponSettingsAdapter = gson.getAdapter(DalteNiaSetting.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetDalteNiaSettingsResponseValue.GetDalteNiaSettingsResponseBuilder builder =
          new GetDalteNiaSettingsResponseValue.GetDalteNiaSettingsResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("couponSettings".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.couponSettings.add(couponSettingsAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.couponSettings.add(couponSettingsAdapter.read(in));
            }
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      return new GetDalteNiaSettingsResponseValue(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      EcdStoreList value = (EcdStoreList) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("couponSettings");
      out.beginArray();
      for (DalteNiaSetting item : value.stores()) {
        couponSettingsAdapter
            .write(out, item);
      }
      out.endArray();
      out.endObject();
    }
  }
}
