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
public final class GsonAdaptersConnectionSettingsFulfillment implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OrganizationFlag.class == type.getRawType() || ConnectionSettingsFulfillment.class == type.getRawType()) {
      return (TypeAdapter<T>) new ConnectionSettingsFulfillmentTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersConnectionSettingsFulfillment(ConnectionSettingsFulfillment)";
  }

  @Generated(from = "ConnectionSettingsFulfillment", generator = "Gsons")
  public static class ConnectionSettingsFulfillmentTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Boolean> autoDispatchCourierAdapter;

    public ConnectionSettingsFulfillmentTypeAdapter(Gson gson) {
      this.autoDispatchCourierAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ConnectionSettingsFulfillment value = (ConnectionSettingsFulfillment) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      Boolean _autoDispatchCourier = value.flag();
      if (_autoDispatchCourier != null || out.getSerializeNulls()) {
        out.name("autoDispatchCourier");
        if (_autoDispatchCourier != null) {
          autoDispatchCourierAdapter.write(out, _autoDispatchCourier);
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
      ConnectionSettingsFulfillment.Builder builder = new ConnectionSettingsFulfillment.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) == 'a' && "autoDispatchCourier".equals(name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            builder.autoDispatchCourier = autoDispatchCourierAdapter.read(in);
          }
        } else {
          in.skipValue();
        }
      }
      in.endObject();
      return new ConnectionSettingsFulfillment(builder);
    }
  }
}
