package com.zaldavan.internal.android.network.models.organization;

import com.zaldavan.internal.android.network.models.print.StickerTicketConfig;
import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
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
public final class GsonAdaptersStorePrintConfig implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!(OrganizationPrintSettings.class == type.getRawType() || ImmutableStorePrintConfig.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new GsonAdaptersStorePrintConfig.StorePrintConfigTypeAdapter(gson);
  }

  @Override
    public final String toString() {
    return "GsonAdaptersStorePrintConfig(StorePrintConfig)";
    }

  @Generated(from = "StorePrintConfig", generator = "Gsons")
  public static class StorePrintConfigTypeAdapter extends TypeAdapter<OrganizationPrintSettings> {
    public final TypeAdapter<Boolean> printCanceledTicketAdapter;
    public final TypeAdapter<com.zaldavan.internal.android.network.models.print.PrintLayout> printLayoutsAdapter;
    public final TypeAdapter<PrintSectionLayoutModel> sectionLayoutAdapter;
    public final TypeAdapter<StickerTicketConfig> stickerTicketConfigAdapter;

    public StorePrintConfigTypeAdapter(Gson gson) {
      this.printCanceledTicketAdapter = gson.getAdapter(Boolean.class);
      this.printLayoutsAdapter = gson.getAdapter(com.zaldavan.internal.android.network.models.print.PrintLayout.class);
      this.sectionLayoutAdapter = gson.getAdapter(PrintSectionLayoutModel.class);
      this.stickerTicketConfigAdapter = gson.getAdapter(StickerTicketConfig.class);
    }
    
    @Override
    public final void write(JsonWriter out, OrganizationPrintSettings value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String item = value.id();
        if (item != null) {
          out.name("templateId");
          out.value(item);
        } else if (out.getSerializeNulls()) {
          out.name("templateId");
          out.nullValue();
        }            
      }            
      out.name("printFenroMexName");
          out.value(value.isVisible());
      out.name("printOnlyCustomerTicketOnVanillaOrders");
          out.value(value.printOnlyCustomerTicketOnVanillaOrders());
      {
        String item = value.printCustomerTicketToStationId();
        if (item != null) {
          out.name("printCustomerTicketToStationId");
          out.value(item);
        } else if (out.getSerializeNulls()) {
          out.name("printCustomerTicketToStationId");
          out.nullValue();
        }            
      }            
      out.name("printPickupEta");
          out.value(value.printPickupEta());
      out.name("printReceiptPrices");
          out.value(value.isEnabled());
      {
        java.lang.Boolean item = value.printCanceledTicket();
        if (item != null) {
          out.name("printCanceledTicket");
          printCanceledTicketAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("printCanceledTicket");
          out.nullValue();
        }            
      }            
      {
        ImmutableList<com.zaldavan.internal.android.network.models.print.PrintLayout> printLayouts = value.settings();
        out.name("printLayouts");
        out.beginArray();
        for (com.zaldavan.internal.android.network.models.print.PrintLayout item : printLayouts) {
          printLayoutsAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel item = value.layout();
        if (item != null) {
          out.name("sectionLayout");
          sectionLayoutAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("sectionLayout");
          out.nullValue();
        }            
      }            
      {
        com.zaldavan.internal.android.network.models.print.StickerTicketConfig item = value.stickerTicketConfig();
        if (item != null) {
          out.name("stickerTicketConfig");
          stickerTicketConfigAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("stickerTicketConfig");
          out.nullValue();
        }            
      }
      out.endObject();
    }

    @Override
    public final OrganizationPrintSettings read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStorePrintConfig.Builder builder = new ImmutableStorePrintConfig.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("sectionLayout".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.sectionLayout = sectionLayoutAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          }
          if ("stickerTicketConfig".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.stickerTicketConfig = stickerTicketConfigAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          }
          break;
        case 'p':
          if ("printFenroMexName".equals(name)) {
              builder.printFenroMexName = in.nextBoolean();
              // clears the "required attribute not yet set" bit
              builder.initBits &= ~1L;
            continue;
          }
          if ("printOnlyCustomerTicketOnVanillaOrders".equals(name)) {
              builder.printOnlyCustomerTicketOnVanillaOrders = in.nextBoolean();
              builder.initBits &= ~2L;
            continue;
          }
          if ("printCustomerTicketToStationId".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.printCustomerTicketToStationId = in.nextString();
            } else {
              in.nextNull();
            }
            continue;
          }
          if ("printPickupEta".equals(name)) {
              builder.printPickupEta = in.nextBoolean();
              builder.initBits &= ~4L;
            continue;
          }
          if ("printReceiptPrices".equals(name)) {
              builder.printReceiptPrices = in.nextBoolean();
              builder.initBits &= ~8L;
            continue;
          }
          if ("printCanceledTicket".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.printCanceledTicket = printCanceledTicketAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          }
          if ("printLayouts".equals(name)) {
              readPrintLayouts(in, builder);
            continue;
          }
          break;
        case 't':
          if ("templateId".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.templateId = in.nextString();
            } else {
              in.nextNull();
            }
            continue;
          }
          break;
        default:
        }
          in.skipValue();
      }
      in.endObject();
      return builder.build();
    }

    private void readPrintLayouts(JsonReader in, ImmutableStorePrintConfig.Builder builder) throws IOException {
      ImmutableCollection.Builder<com.zaldavan.internal.android.network.models.print.PrintLayout> printLayouts = builder.printLayouts;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
            printLayouts.add(printLayoutsAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() != JsonToken.NULL) {
          printLayouts.add(printLayoutsAdapter.read(in));
      } else {
        in.nextNull();
      }
    }
  }
}
