package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersPrintOrderRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (!(FeatureConfig.class == rawType
        || PrintOrderRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PrintOrderRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrintOrderRequest(PrintOrderRequest)";
  }

  @Generated(from = "PrintOrderRequest", generator = "Gsons")
  public static class PrintOrderRequestTypeAdapter extends TypeAdapter<FeatureConfig> {
    public final TypeAdapter<StickerTicketRequest> stickerTicketRequestAdapter;

    public PrintOrderRequestTypeAdapter(Gson gson) {
      this.stickerTicketRequestAdapter = gson.getAdapter(StickerTicketRequest.class);
    }

    @Override
    public final FeatureConfig read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      PrintOrderRequest.Builder builder =
          new PrintOrderRequest.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'o':
          if ("orderId".equals(_name)) {
            builder.setOrderId(reader.nextString());
            continue;
          }
          break;
        case 'p':
          if ("printCustomerTicket".equals(_name)) {
            builder.setPrintCustomerTicket(reader.nextBoolean());
            continue;
          }
          // optBits: 1 printAssemblyTicket, 4 printStationTickets, 8 stickerTicketRequests
          if ("printAssemblyTicket".equals(_name)) {
            builder.printAssemblyTicket = reader.nextBoolean();
            builder.optBits |= 1L;
            continue;
          }
          if ("printStationTickets".equals(_name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              boolean empty = true;
              reader.beginArray();
              while (reader.hasNext()) {
                String elementPrintStationTickets = reader.nextString();
                builder.printStationTickets.add(elementPrintStationTickets);
                builder.optBits |= 4L;
                empty = false;
              }
              reader.endArray();
              // An empty array still marks the list as explicitly set.
              if (empty) {
                List list = Collections.emptyList();
                builder.printStationTickets.addAll(list);
                builder.optBits |= 4L;
              }
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              List list = Collections.emptyList();
              builder.printStationTickets.addAll(list);
              builder.optBits |= 4L;
            } else {
              String elementPrintStationTickets = reader.nextString();
              builder.printStationTickets.add(elementPrintStationTickets);
              builder.optBits |= 4L;
            }
            continue;
          }
          break;
        case 's':
          if ("stickerTicketRequests".equals(_name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              boolean empty = true;
              reader.beginArray();
              while (reader.hasNext()) {
                StickerTicketRequest elementStickerTicketRequests = stickerTicketRequestAdapter.read(reader);
                builder.stickerTicketRequests.add(elementStickerTicketRequests);
                builder.optBits |= 8L;
                empty = false;
              }
              reader.endArray();
              if (empty) {
                List list = Collections.emptyList();
                builder.stickerTicketRequests.addAll(list);
                builder.optBits |= 8L;
              }
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              List list = Collections.emptyList();
              builder.stickerTicketRequests.addAll(list);
              builder.optBits |= 8L;
            } else {
              StickerTicketRequest elementStickerTicketRequests = stickerTicketRequestAdapter.read(reader);
              builder.stickerTicketRequests.add(elementStickerTicketRequests);
              builder.optBits |= 8L;
            }
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return builder.build();
    }

    @Override
    public final void write(JsonWriter writer, FeatureConfig value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("orderId");
      writer.value(value.getKey());
      writer.name("printAssemblyTicket");
      writer.value(value.isVisible());
      writer.name("printCustomerTicket");
      writer.value(value.isEnabled());
      List<String> $printStationTickets = value.getLabels();
      writer.name("printStationTickets");
      writer.beginArray();
      for (String item : $printStationTickets) {
        writer.value(item);
      }
      writer.endArray();
      List<StickerTicketRequest> $stickerTicketRequests = value.getItems();
      writer.name("stickerTicketRequests");
      writer.beginArray();
      for (StickerTicketRequest item : $stickerTicketRequests) {
        stickerTicketRequestAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
