package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrinterInfo implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintLayoutContainer.class != rawType && ImmutablePrinterInfo.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterInfoTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterInfo(PrinterInfo)";
  }

  @org.immutables.value.Generated(
      from = "PrinterInfo",
      generator = "Gsons")
  public static class PrinterInfoTypeAdapter extends TypeAdapter<PrintLayoutContainer> {
    public final TypeAdapter<Printer> printerAdapter;
    public PrinterInfoTypeAdapter(Gson gson) {
      this.printerAdapter = gson.getAdapter(Printer.class);
    }
    @Override
    public final void write(JsonWriter out, PrintLayoutContainer instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      Printer printerValue = instance.getLayout();
      if (printerValue != null) {
        out.name("printer");
        printerAdapter.write(out, printerValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("printer");
          out.nullValue();
        }
      }
      out.endObject();
    }
    @Override
    public final PrintLayoutContainer read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterInfo.Builder builder = new ImmutablePrinterInfo.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 'p':
          if ("printer".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.printer = printerAdapter.read(in);
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinterInfo(builder);
    }
  }
}
