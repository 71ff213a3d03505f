package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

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

    public final TypeAdapter<StoreSettings2> orderSourceAdapter;
    public final TypeAdapter<StoreKey> posAdapter;
    public final TypeAdapter<OrganizationFlag> fulfillmentAdapter;

    public ConnectionSettingsTypeAdapter(Gson gson) {
      this.orderSourceAdapter = gson.getAdapter(StoreSettings2.class);
      this.posAdapter = gson.getAdapter(StoreKey.class);
      this.fulfillmentAdapter = gson.getAdapter(OrganizationFlag.class);
    }

    @Override
    public final void write(JsonWriter out, OrganizationConfig value) throws IOException {
      if (value == null) {
        out.w();
        return;
      }
      out.e();
      StoreSettings2 _orderSource = value.scopes();
      if (_orderSource != null) {
        out.t("orderSource");
        orderSourceAdapter.write(out, _orderSource);
      }
      else if (out.i) {
        out.t("orderSource");
        out.w();
      }
      StoreKey _pos = value.organization();
      if (_pos != null) {
        out.t("pos");
        posAdapter.write(out, _pos);
      }
      else if (out.i) {
        out.t("pos");
        out.w();
      }
      OrganizationFlag _fulfillment = value.flag();
      if (_fulfillment != null) {
        out.t("fulfillment");
        fulfillmentAdapter.write(out, _fulfillment);
      }
      else if (out.i) {
        out.t("fulfillment");
        out.w();
      }
      out.s();
    }

    @Override
    public final OrganizationConfig read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.v1() == 9) {
        in.l1();
        return null;
      }
      ImmutableConnectionSettings.Builder builder = new ImmutableConnectionSettings.Builder();
      in.b();
      while (in.hasNext()) {
        String nextName = in.i0();
        switch (nextName.charAt(0)) {
        case 'o':
          if ("orderSource".equals(nextName)) {
            if (in.v1() == 9) {
              in.l1();
            }
            else {
              builder.orderSource = orderSourceAdapter.read(in);
            }
            continue;
          }
          break;
        case 'p':
          if ("pos".equals(nextName)) {
            if (in.v1() == 9) {
              in.l1();
            }
            else {
              builder.pos = posAdapter.read(in);
            }
            continue;
          }
          break;
        case 'f':
          if ("fulfillment".equals(nextName)) {
            if (in.v1() == 9) {
              in.l1();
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
        app.printer.ui2.L();
      }
      in.s();
      return new ImmutableConnectionSettings(builder);
    }
  }
}
