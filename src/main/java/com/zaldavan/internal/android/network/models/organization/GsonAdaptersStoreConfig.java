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
public final class GsonAdaptersStoreConfig implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class<? super T> rawType = type.getRawType();
    if (StoreConfiguration.class == rawType
        || ImmutableStoreConfig.class == rawType) {
      return (TypeAdapter<T>) new StoreConfigTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersStoreConfig(StoreConfig)";
  }

  @Generated(from = "StoreConfig", generator = "Gsons")
  public static class StoreConfigTypeAdapter extends TypeAdapter<StoreConfiguration> {
    public final TypeAdapter<Boolean> booleanAdapter;
    public final TypeAdapter<AccountFlags> orderReadySignalConfigAdapter;
    public final TypeAdapter<OrganizationPrintSettings> printConfigAdapter;

    public StoreConfigTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.orderReadySignalConfigAdapter = gson.getAdapter(AccountFlags.class);
      this.printConfigAdapter = gson.getAdapter(OrganizationPrintSettings.class);
    }

    @Override
    public final void write(JsonWriter out, StoreConfiguration value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("printReceiptPrices");
      out.value(value.isPrintReceiptPrices());
      {
        Boolean $$value = value.getPrintFenroMexName();
        if ($$value != null) {
          out.name("printFenroMexName");
          booleanAdapter.write(out, $$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("printFenroMexName");
            out.nullValue();
          }
        }
      }
      out.name("newOrderPopups");
      out.value(value.isNewOrderPopups());
      out.name("usingPos");
      out.value(value.isUsingPos());
      {
        String $$value = value.getPosName();
        if ($$value != null) {
          out.name("posName");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("posName");
            out.nullValue();
          }
        }
      }
      out.name("isActive");
      out.value(value.isActive());
      out.name("orderReadySignalConfig");
      orderReadySignalConfigAdapter.write(out, value.getOrderReadySignalConfig());
      out.name("printConfig");
      printConfigAdapter.write(out, value.getPrintConfig());
      out.endObject();
    }

    @Override
    public final StoreConfiguration read(JsonReader in) throws IOException {
      // peek() reports 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStoreConfig.Builder builder = new ImmutableStoreConfig.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'i':
          if ("isActive".equals(name)) {
            builder.isActive = in.nextBoolean();
            builder.initBits &= ~8L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'n':
          if ("newOrderPopups".equals(name)) {
            builder.newOrderPopups = in.nextBoolean();
            builder.initBits &= ~2L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'o':
          if ("orderReadySignalConfig".equals(name)) {
            builder.orderReadySignalConfig(orderReadySignalConfigAdapter.read(in));
          }
          else {
            in.skipValue();
          }
          break;
        case 'p':
          if ("printReceiptPrices".equals(name)) {
            builder.printReceiptPrices = in.nextBoolean();
            builder.initBits &= ~1L;
          }
          else if ("printFenroMexName".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.printFenroMexName = booleanAdapter.read(in);
            }
          }
          else if ("posName".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.posName = in.nextString();
            }
          }
          else if ("printConfig".equals(name)) {
            builder.printConfig(printConfigAdapter.read(in));
          }
          else {
            in.skipValue();
          }
          break;
        case 'u':
          if ("usingPos".equals(name)) {
            builder.usingPos = in.nextBoolean();
            builder.initBits &= ~4L;
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return builder.build();
    }
  }
}
