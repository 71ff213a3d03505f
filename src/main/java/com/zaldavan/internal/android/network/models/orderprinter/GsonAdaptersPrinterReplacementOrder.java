package com.zaldavan.internal.android.network.models.orderprinter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orderprinter", generator = "Gsons")
public final class GsonAdaptersPrinterReplacementOrder implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (PrinterReplacementOrder.class != type.getRawType()
        && ImmutablePrinterReplacementOrder.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterReplacementOrderTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterReplacementOrder(PrinterReplacementOrder)";
  }

  @Generated(from = "PrinterReplacementOrder", generator = "Gsons")
  public static class PrinterReplacementOrderTypeAdapter extends TypeAdapter<PrinterReplacementOrder> {
    public final TypeAdapter<OtterOrderPrinterReplacementPrintInfo> printInfoAdapter;

    public PrinterReplacementOrderTypeAdapter(Gson gson) {
      this.printInfoAdapter = gson.getAdapter(OtterOrderPrinterReplacementPrintInfo.class);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public PrinterReplacementOrder read(com.google.gson.stream.JsonReader in) throws IOException {
      // 9 is the reader's null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterReplacementOrder.Builder builder = new ImmutablePrinterReplacementOrder.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'o':
          if ("orderId".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              break;
            }
            builder.orderId = in.nextString();
            break;
          }
        case 'p':
          if ("printInfo".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              break;
            }
            builder.printInfo = printInfoAdapter.read(in);
            break;
          }
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new ImmutablePrinterReplacementOrder(builder);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public void write(com.google.gson.stream.JsonWriter out, PrinterReplacementOrder instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String _orderId = instance.getOrderId();
      if (_orderId != null) {
        out.name("orderId");
        out.value(_orderId);
      } else {
        if (out.getSerializeNulls()) {
          out.name("orderId");
          out.nullValue();
        }
      }
      OtterOrderPrinterReplacementPrintInfo _printInfo = instance.getPrintInfo();
      if (_printInfo != null) {
        out.name("printInfo");
        printInfoAdapter.write(out, _printInfo);
      } else {
        if (out.getSerializeNulls()) {
          out.name("printInfo");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
