package com.zaldavan.internal.android.network.models.orderprinter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orderprinter", generator = "Gsons")
public final class GsonAdaptersOrdersPrinterReplacementResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (OrdersPrinterReplacementResponse.class != type.getRawType()
        && ImmutableOrdersPrinterReplacementResponse.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new OrdersPrinterReplacementResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrdersPrinterReplacementResponse(OrdersPrinterReplacementResponse)";
  }

  @Generated(from = "OrdersPrinterReplacementResponse", generator = "Gsons")
  public static class OrdersPrinterReplacementResponseTypeAdapter extends TypeAdapter<OrdersPrinterReplacementResponse> {
    public final TypeAdapter<PrinterReplacementOrder> printerReplacementOrderAdapter;

    public OrdersPrinterReplacementResponseTypeAdapter(Gson gson) {
      this.printerReplacementOrderAdapter = gson.getAdapter(PrinterReplacementOrder.class);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public OrdersPrinterReplacementResponse read(com.google.gson.stream.JsonReader in) throws IOException {
      // 9 is the reader's null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrdersPrinterReplacementResponse.Builder builder = new ImmutableOrdersPrinterReplacementResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'o':
          if ("orders".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              break;
            }
            boolean addEmptyOrders = false;
            // 1 is the reader's begin-array token
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              boolean noElements = true;
              in.beginArray();
              while (in.hasNext()) {
                PrinterReplacementOrder element = printerReplacementOrderAdapter.read(in);
                if (builder.orders == null) {
                  builder.orders = new ImmutableList.Builder<>();
                }
                builder.orders.add(element);
                noElements = false;
              }
              in.endArray();
              addEmptyOrders = noElements;
            } else if (in.peek() != JsonToken.NULL) {
              PrinterReplacementOrder element = printerReplacementOrderAdapter.read(in);
              if (builder.orders == null) {
                builder.orders = new ImmutableList.Builder<>();
              }
              builder.orders.add(element);
            } else {
              in.nextNull();
              addEmptyOrders = true;
            }
            if (addEmptyOrders) {
              List<PrinterReplacementOrder> emptyOrders = Collections.emptyList();
              Objects.requireNonNull(emptyOrders, "orders element");
              if (builder.orders == null) {
                builder.orders = new ImmutableList.Builder<>();
              }
              builder.orders.addAll(emptyOrders);
            }
            break;
          }
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new ImmutableOrdersPrinterReplacementResponse(builder);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public void write(com.google.gson.stream.JsonWriter out, OrdersPrinterReplacementResponse instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ImmutableList _orders = instance.orders();
      if (_orders != null) {
        out.name("orders");
        out.beginArray();
        com.google.common.collect.UnmodifiableListIterator iterator = _orders.listIterator(0);
        while (iterator.hasNext()) {
          PrinterReplacementOrder _item = (PrinterReplacementOrder) iterator.next();
          printerReplacementOrderAdapter.write(out, _item);
        }
        out.endArray();
      } else {
        if (out.getSerializeNulls()) {
          out.name("orders");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
