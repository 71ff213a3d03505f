package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderPrintRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (OrderPrintingState.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (OtterOrderPrintRequest.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderPrintRequestTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderPrintRequest(OtterOrderPrintRequest)";
  }

  @Generated(from = "OtterOrderPrintRequest", generator = "Gsons")
  public static class OtterOrderPrintRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OrderPrintingState.PrintingStatus> printingStateAdapter;

    public OtterOrderPrintRequestTypeAdapter(Gson gson) {
      this.printingStateAdapter = gson.getAdapter(OrderPrintingState.PrintingStatus.class);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      OrderPrintingState instance = (OrderPrintingState) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writePrintingState(writer, instance);
      writer.endObject();
    }

    private void writePrintingState(JsonWriter writer, OrderPrintingState instance) throws IOException {
      OrderPrintingState.PrintingStatus value = instance.getPrintingStatus();
      if (value != null) {
        writer.name("printingState");
        this.printingStateAdapter.write(writer, value);
      } else if (writer.getSerializeNulls()) {
        writer.name("printingState");
        writer.nullValue();
      }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      OtterOrderPrintRequest.Builder builder = new OtterOrderPrintRequest.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        readInPrintingState(reader, builder);
      }
      reader.endObject();
      return new OtterOrderPrintRequest(builder);
    }

    private void readInPrintingState(JsonReader reader, OtterOrderPrintRequest.Builder builder) throws IOException {
      String name = reader.nextName();
      if (name.charAt(0) == 'p' && "printingState".equals(name)) {
        if (reader.peek() != JsonToken.NULL) {
          builder.printingState = printingStateAdapter.read(reader);
        } else {
          reader.nextNull();
        }
      } else {
        reader.skipValue();
      }
    }
  }
}
