package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.organization",
    generator = "Gsons")
public final class GsonAdaptersConnectionSettings implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OrganizationConfig.class != type.getRawType()
        && ImmutableConnectionSettings.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new ConnectionSettingsTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersConnectionSettings(" + "ConnectionSettings" + ")";
  }

  @Generated(from = "ConnectionSettings", generator = "Gsons")
  public static class ConnectionSettingsTypeAdapter extends TypeAdapter<OrganizationConfig> {

    public final TypeAdapter<ConnectionSettingsOrderSource> orderSourceAdapter;
    public final TypeAdapter<StoreKey> posAdapter;
    public final TypeAdapter<OrganizationFlag> fulfillmentAdapter;

    public ConnectionSettingsTypeAdapter(Gson gson) {
      this.orderSourceAdapter = gson.getAdapter(ConnectionSettingsOrderSource.class);
      this.posAdapter = gson.getAdapter(StoreKey.class);
      this.fulfillmentAdapter = gson.getAdapter(OrganizationFlag.class);
    }

    @Override
    public final void write(JsonWriter out, OrganizationConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ConnectionSettingsOrderSource _orderSource = value.scopes();
      if (_orderSource != null) {
        out.name("orderSource");
        orderSourceAdapter.write(out, _orderSource);
      }
      else if (out.getSerializeNulls()) {
        out.name("orderSource");
        out.nullValue();
      }
      StoreKey _pos = value.organization();
      if (_pos != null) {
        out.name("pos");
        posAdapter.write(out, _pos);
      }
      else if (out.getSerializeNulls()) {
        out.name("pos");
        out.nullValue();
      }
      OrganizationFlag _fulfillment = value.flag();
      if (_fulfillment != null) {
        out.name("fulfillment");
        fulfillmentAdapter.write(out, _fulfillment);
      }
      else if (out.getSerializeNulls()) {
        out.name("fulfillment");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public final OrganizationConfig read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConnectionSettings.Builder builder = new ImmutableConnectionSettings.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String nextName = in.nextName();
        switch (nextName.charAt(0)) {
        case 'o':
          if ("orderSource".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.orderSource = orderSourceAdapter.read(in);
            }
            continue;
          }
          break;
        case 'p':
          if ("pos".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.pos = posAdapter.read(in);
            }
            continue;
          }
          break;
        case 'f':
          if ("fulfillment".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.fulfillment = fulfillmentAdapter.read(in);
            }
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableConnectionSettings(builder);
    }
  }
}
