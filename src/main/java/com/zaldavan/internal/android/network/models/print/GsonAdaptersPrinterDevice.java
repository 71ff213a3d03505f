package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableList;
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
import java.util.Objects;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrinterDevice implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrinterDevice.class != rawType && ImmutablePrinterDevice.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterDeviceTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterDevice(PrinterDevice)";
  }

  @org.immutables.value.Generated(
      from = "PrinterDevice",
      generator = "Gsons")
  public static class PrinterDeviceTypeAdapter extends TypeAdapter<PrinterDevice> {
    public final TypeAdapter<PrinterDeviceProperty> propertyAdapter;
    public PrinterDeviceTypeAdapter(Gson gson) {
      this.propertyAdapter = gson.getAdapter(PrinterDeviceProperty.class);
    }
    @Override
    public final void write(JsonWriter out, PrinterDevice instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String idValue = instance.getId();
      if (idValue != null) {
        out.name("id");
        out.value(idValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("id");
          out.nullValue();
        }
      }
      String modelValue = instance.getModel();
      if (modelValue != null) {
        out.name("model");
        out.value(modelValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("model");
          out.nullValue();
        }
      }
      String firmwareValue = instance.getFirmware();
      if (firmwareValue != null) {
        out.name("firmware");
        out.value(firmwareValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("firmware");
          out.nullValue();
        }
      }
      String vendorValue = instance.vendor();
      if (vendorValue != null) {
        out.name("vendor");
        out.value(vendorValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("vendor");
          out.nullValue();
        }
      }
      ImmutableList<PrinterDeviceProperty> propertiesValue = instance.getProperties();
      if (propertiesValue != null) {
        out.name("properties");
        out.beginArray();
        for (PrinterDeviceProperty item : propertiesValue) {
          propertyAdapter.write(out, item);
        }
        out.endArray();
      } else {
        if (out.getSerializeNulls()) {
          out.name("properties");
          out.nullValue();
        }
      }
      out.endObject();
    }
    @Override
    public final PrinterDevice read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterDevice.PrinterDeviceBuilder builder = new ImmutablePrinterDevice.PrinterDeviceBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 'i':
          if ("id".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.id = in.nextString();
            continue;
          }
          break readInName;
        case 'm':
          if ("model".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.model = in.nextString();
            continue;
          }
          break readInName;
        case 'f':
          if ("firmware".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.firmware = in.nextString();
            continue;
          }
          break readInName;
        case 'v':
          if ("vendor".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.vendor = in.nextString();
            continue;
          }
          break readInName;
        case 'p':
          if ("properties".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            // an empty array still yields an empty list instead of none
            boolean initProperties = true;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                initProperties = false;
                PrinterDeviceProperty property = propertyAdapter.read(in);
                if (builder.properties == null) {
                  builder.properties = ImmutableList.builder();
                }
                builder.properties.add(property);
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              initProperties = false;
              PrinterDeviceProperty property = propertyAdapter.read(in);
              if (builder.properties == null) {
                builder.properties = ImmutableList.builder();
              }
              builder.properties.add(property);
            } else {
              in.nextNull();
            }
            if (initProperties) {
              List<PrinterDeviceProperty> emptyProperties = Collections.emptyList();
              Objects.requireNonNull(emptyProperties, "properties element");
              if (builder.properties == null) {
                builder.properties = ImmutableList.builder();
              }
              builder.properties.addAll(emptyProperties);
            }
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinterDevice(builder);
    }
  }
}
