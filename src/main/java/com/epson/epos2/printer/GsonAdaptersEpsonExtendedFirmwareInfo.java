package com.epson.epos2.printer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.epson.epos2.printer", generator = "Gsons")
public final class GsonAdaptersEpsonExtendedFirmwareInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ProductTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProductTypeAdapter(gson);
    }
    if (EpsonExtendedFirmwareInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new EpsonExtendedFirmwareInfoTypeAdapter(gson);
    }
    if (PrinterSpecTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PrinterSpecTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersEpsonExtendedFirmwareInfo(Product, EpsonExtendedFirmwareInfo, PrinterSpec)";
  }

  @Generated(from = "EpsonExtendedFirmwareInfo.PrinterSpec.Product", generator = "Gsons")
  public static class ProductTypeAdapter extends TypeAdapter<EpsonExtendedFirmwareInfo.PrinterSpec.Product> {
    public ProductTypeAdapter(Gson gson) {
    }

    public static boolean adapts(TypeToken<?> type) {
      return EpsonExtendedFirmwareInfo.PrinterSpec.Product.class == type.getRawType()
          || ImmutableEpsonExtendedFirmwareInfo.Product.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.Product.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'P': {
          if ("PrinterFirmVersion".equals(attributeName)) {
            readInPrinterFirmwareVersion(in, builder);
            return;
          }
          break;
        }
        case 'S': {
          if ("SerialNo".equals(attributeName)) {
            readInSerialNumber(in, builder);
            return;
          }
          break;
        }
        default:
      }
      in.skipValue();
    }

    private void readInPrinterFirmwareVersion(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.Product.Builder builder)
        throws IOException {
      builder.printerFirmwareVersion(in.nextString());
    }

    private void readInSerialNumber(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.Product.Builder builder)
        throws IOException {
      builder.serialNumber(in.nextString());
    }

    private EpsonExtendedFirmwareInfo.PrinterSpec.Product readProduct(JsonReader in) throws IOException {
      // 9 is the token code for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableEpsonExtendedFirmwareInfo.Product.Builder builder = ImmutableEpsonExtendedFirmwareInfo.Product.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeProduct(JsonWriter out, EpsonExtendedFirmwareInfo.PrinterSpec.Product instance) throws IOException {
      out.beginObject();
      out.name("PrinterFirmVersion");
      out.value(instance.printerFirmwareVersion());
      out.name("SerialNo");
      out.value(instance.serialNumber());
      out.endObject();
    }

    @Override
    public EpsonExtendedFirmwareInfo.PrinterSpec.Product read(JsonReader in) throws IOException {
      return readProduct(in);
    }

    @Override
    public void write(JsonWriter out, EpsonExtendedFirmwareInfo.PrinterSpec.Product value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeProduct(out, value);
      }
    }
  }

  @Generated(from = "EpsonExtendedFirmwareInfo", generator = "Gsons")
  public static class EpsonExtendedFirmwareInfoTypeAdapter extends TypeAdapter<EpsonExtendedFirmwareInfo> {
    public final EpsonExtendedFirmwareInfo.PrinterSpec printerSpecTypeSample = null;

    private final TypeAdapter<EpsonExtendedFirmwareInfo.PrinterSpec> printerSpecTypeAdapter;

    public EpsonExtendedFirmwareInfoTypeAdapter(Gson gson) {
      this.printerSpecTypeAdapter = gson.getAdapter(EpsonExtendedFirmwareInfo.PrinterSpec.class);
    }

    public static boolean adapts(TypeToken<?> type) {
      return EpsonExtendedFirmwareInfo.class == type.getRawType()
          || ImmutableEpsonExtendedFirmwareInfo.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'P': {
          if ("PrinterSpec".equals(attributeName)) {
            readInPrinterSpec(in, builder);
            return;
          }
          break;
        }
        default:
      }
      in.skipValue();
    }

    private void readInPrinterSpec(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.Builder builder)
        throws IOException {
      builder.printerSpec(printerSpecTypeAdapter.read(in));
    }

    private EpsonExtendedFirmwareInfo readEpsonExtendedFirmwareInfo(JsonReader in) throws IOException {
      // 9 is the token code for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableEpsonExtendedFirmwareInfo.Builder builder = ImmutableEpsonExtendedFirmwareInfo.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeEpsonExtendedFirmwareInfo(JsonWriter out, EpsonExtendedFirmwareInfo instance) throws IOException {
      out.beginObject();
      out.name("PrinterSpec");
      printerSpecTypeAdapter.write(out, instance.printerSpec());
      out.name("serialNumber");
      out.value(instance.serialNumber());
      out.name("firmwareVersion");
      out.value(instance.firmwareVersion());
      out.endObject();
    }

    @Override
    public EpsonExtendedFirmwareInfo read(JsonReader in) throws IOException {
      return readEpsonExtendedFirmwareInfo(in);
    }

    @Override
    public void write(JsonWriter out, EpsonExtendedFirmwareInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeEpsonExtendedFirmwareInfo(out, value);
      }
    }
  }

  @Generated(from = "EpsonExtendedFirmwareInfo.PrinterSpec", generator = "Gsons")
  public static class PrinterSpecTypeAdapter extends TypeAdapter<EpsonExtendedFirmwareInfo.PrinterSpec> {
    public final EpsonExtendedFirmwareInfo.PrinterSpec.Product productTypeSample = null;

    private final TypeAdapter<EpsonExtendedFirmwareInfo.PrinterSpec.Product> productTypeAdapter;

    public PrinterSpecTypeAdapter(Gson gson) {
      this.productTypeAdapter = gson.getAdapter(EpsonExtendedFirmwareInfo.PrinterSpec.Product.class);
    }

    public static boolean adapts(TypeToken<?> type) {
      return EpsonExtendedFirmwareInfo.PrinterSpec.class == type.getRawType()
          || ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
        case 'P': {
          if ("Product".equals(attributeName)) {
            readInProduct(in, builder);
            return;
          }
          break;
        }
        default:
      }
      in.skipValue();
    }

    private void readInProduct(JsonReader in, ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.Builder builder)
        throws IOException {
      builder.product(productTypeAdapter.read(in));
    }

    private EpsonExtendedFirmwareInfo.PrinterSpec readPrinterSpec(JsonReader in) throws IOException {
      // 9 is the token code for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.Builder builder = ImmutableEpsonExtendedFirmwareInfo.PrinterSpec.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writePrinterSpec(JsonWriter out, EpsonExtendedFirmwareInfo.PrinterSpec instance) throws IOException {
      out.beginObject();
      out.name("Product");
      productTypeAdapter.write(out, instance.product());
      out.endObject();
    }

    @Override
    public EpsonExtendedFirmwareInfo.PrinterSpec read(JsonReader in) throws IOException {
      return readPrinterSpec(in);
    }

    @Override
    public void write(JsonWriter out, EpsonExtendedFirmwareInfo.PrinterSpec value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePrinterSpec(out, value);
      }
    }
  }
}
