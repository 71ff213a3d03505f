package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;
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
public final class GsonAdaptersOtterOrderPrinterReplacementPrintInfo implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (OtterOrderPrinterReplacementPrintInfo.class != type.getRawType()
        && ImmutableOtterOrderPrinterReplacementPrintInfo.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderPrinterReplacementPrintInfoTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderPrinterReplacementPrintInfo(OtterOrderPrinterReplacementPrintInfo)";
  }

  @Generated(from = "OtterOrderPrinterReplacementPrintInfo", generator = "Gsons")
  public static class OtterOrderPrinterReplacementPrintInfoTypeAdapter extends TypeAdapter<OtterOrderPrinterReplacementPrintInfo> {
    public final TypeAdapter<OrderPrintingState> printRequestAdapter;

    public OtterOrderPrinterReplacementPrintInfoTypeAdapter(Gson gson) {
      this.printRequestAdapter = gson.getAdapter(OrderPrintingState.class);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public OtterOrderPrinterReplacementPrintInfo read(com.google.gson.stream.JsonReader in) throws IOException {
      // 9 is the reader's null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderPrinterReplacementPrintInfo.Builder builder = new ImmutableOtterOrderPrinterReplacementPrintInfo.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'p':
          if ("printRequest".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              break;
            }
            boolean addEmptyPrintRequests = false;
            // 1 is the reader's begin-array token
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              boolean noElements = true;
              in.beginArray();
              while (in.hasNext()) {
                OrderPrintingState element = printRequestAdapter.read(in);
                if (builder.printRequests == null) {
                  builder.printRequests = new ImmutableList.Builder<>();
                }
                builder.printRequests.add(element);
                noElements = false;
              }
              in.endArray();
              addEmptyPrintRequests = noElements;
            } else if (in.peek() != JsonToken.NULL) {
              OrderPrintingState element = printRequestAdapter.read(in);
              if (builder.printRequests == null) {
                builder.printRequests = new ImmutableList.Builder<>();
              }
              builder.printRequests.add(element);
            } else {
              in.nextNull();
              addEmptyPrintRequests = true;
            }
            if (addEmptyPrintRequests) {
              List<OrderPrintingState> emptyPrintRequests = Collections.emptyList();
              Objects.requireNonNull(emptyPrintRequests, "printRequest element");
              if (builder.printRequests == null) {
                builder.printRequests = new ImmutableList.Builder<>();
              }
              builder.printRequests.addAll(emptyPrintRequests);
            }
            break;
          }
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new ImmutableOtterOrderPrinterReplacementPrintInfo(builder);
    }

    @Override
    @SuppressWarnings({"resource", "incomplete-switch"})
    public void write(com.google.gson.stream.JsonWriter out, OtterOrderPrinterReplacementPrintInfo instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ImmutableList _printRequests = instance.getPrintRequests();
      if (_printRequests != null) {
        out.name("printRequest");
        out.beginArray();
        com.google.common.collect.UnmodifiableListIterator iterator = _printRequests.listIterator(0);
        while (iterator.hasNext()) {
          OrderPrintingState _item = (OrderPrintingState) iterator.next();
          printRequestAdapter.write(out, _item);
        }
        out.endArray();
      } else {
        if (out.getSerializeNulls()) {
          out.name("printRequest");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
