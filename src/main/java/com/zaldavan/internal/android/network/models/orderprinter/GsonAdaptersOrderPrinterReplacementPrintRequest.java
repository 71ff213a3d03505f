package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orderprinter", generator = "Gsons")
public final class GsonAdaptersOrderPrinterReplacementPrintRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (OrderPrinterReplacementPrintRequest.class != type.getRawType()
        && ImmutableOrderPrinterReplacementPrintRequest.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new OrderPrinterReplacementPrintRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrderPrinterReplacementPrintRequest(OrderPrinterReplacementPrintRequest)";
  }

  @Generated(from = "OrderPrinterReplacementPrintRequest", generator = "Gsons")
  public static class OrderPrinterReplacementPrintRequestTypeAdapter extends TypeAdapter<OrderPrinterReplacementPrintRequest> {
    public final TypeAdapter<OrderPrintingState.PrintingStatus> printingStateAdapter;

    public OrderPrinterReplacementPrintRequestTypeAdapter(Gson gson) {
      this.printingStateAdapter = gson.getAdapter(OrderPrintingState.PrintingStatus.class);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public OrderPrinterReplacementPrintRequest read(com.google.gson.stream.JsonReader in) throws IOException {
      // 9 is the reader's null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrderPrinterReplacementPrintRequest.Builder builder = new ImmutableOrderPrinterReplacementPrintRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'p':
          if ("printingState".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              break;
            }
            builder.printingState = printingStateAdapter.read(in);
            break;
          }
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new ImmutableOrderPrinterReplacementPrintRequest(builder);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public void write(com.google.gson.stream.JsonWriter out, OrderPrinterReplacementPrintRequest instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      OrderPrintingState.PrintingStatus _printingState = instance.getPrintingState();
      if (_printingState != null) {
        out.name("printingState");
        printingStateAdapter.write(out, _printingState);
      } else {
        if (out.getSerializeNulls()) {
          out.name("printingState");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
