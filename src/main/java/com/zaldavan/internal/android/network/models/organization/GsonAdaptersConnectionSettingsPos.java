package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersConnectionSettingsPos implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ConnectionSettingsPos.class == type.getRawType() || ImmutableConnectionSettingsPos.class == type.getRawType()) {
      return (TypeAdapter<T>) new ConnectionSettingsPosTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersConnectionSettingsPos(ConnectionSettingsPos)";
  }

  @Generated(from = "ConnectionSettingsPos", generator = "Gsons")
  public static class ConnectionSettingsPosTypeAdapter extends TypeAdapter {
    public ConnectionSettingsPosTypeAdapter() {}

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ConnectionSettingsPos value = (ConnectionSettingsPos) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String _paymentTypeId = value.getPaymentTypeId();
      if (_paymentTypeId != null || out.getSerializeNulls()) {
        out.name("paymentTypeId");
        if (_paymentTypeId != null) {
          out.value(_paymentTypeId);
        } else {
          out.nullValue();
        }
      }
      String _diningOptionId = value.getDiningOptionId();
      if (_diningOptionId != null || out.getSerializeNulls()) {
        out.name("diningOptionId");
        if (_diningOptionId != null) {
          out.value(_diningOptionId);
        } else {
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports a JSON null as JsonToken.NULL
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConnectionSettingsPos.Builder builder = new ImmutableConnectionSettingsPos.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        char first = name.charAt(0);
        if (first != 'd') {
          if (first == 'p' && "paymentTypeId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.paymentTypeId = in.nextString();
            }
            continue;
          }
        } else if ("diningOptionId".equals(name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            builder.diningOptionId = in.nextString();
          }
          continue;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableConnectionSettingsPos(builder);
    }
  }
}
