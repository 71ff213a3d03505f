package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrinterDeviceProperty implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrinterDeviceProperty.class != rawType && ImmutablePrinterDeviceProperty.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterDevicePropertyTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterDeviceProperty(PrinterDeviceProperty)";
  }

  @org.immutables.value.Generated(
      from = "PrinterDeviceProperty",
      generator = "Gsons")
  public static class PrinterDevicePropertyTypeAdapter extends TypeAdapter<PrinterDeviceProperty> {
    public PrinterDevicePropertyTypeAdapter() {
    }
    @Override
    public final void write(JsonWriter out, PrinterDeviceProperty instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String keyValue = instance.getKey();
      out.name("key");
      out.value(keyValue);
      String valueValue = instance.getValue();
      out.name("value");
      out.value(valueValue);
      out.endObject();
    }
    @Override
    public final PrinterDeviceProperty read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterDeviceProperty.Builder builder = new ImmutablePrinterDeviceProperty.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 'k':
          if ("key".equals(name)) {
            String keyValue = in.nextString();
            Objects.requireNonNull(keyValue, "key");
            builder.key = keyValue;
            continue;
          }
          break readInName;
        case 'v':
          if ("value".equals(name)) {
            String valueValue = in.nextString();
            Objects.requireNonNull(valueValue, "value");
            builder.value = valueValue;
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinterDeviceProperty(builder);
    }
  }
}
