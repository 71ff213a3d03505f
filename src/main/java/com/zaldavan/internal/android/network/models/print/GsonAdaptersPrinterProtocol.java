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
public final class GsonAdaptersPrinterProtocol implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (DefaultStringPair.class != rawType && ImmutablePrinterProtocol.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterProtocolTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterProtocol(PrinterProtocol)";
  }

  @org.immutables.value.Generated(
      from = "PrinterProtocol",
      generator = "Gsons")
  public static class PrinterProtocolTypeAdapter extends TypeAdapter<DefaultStringPair> {
    public PrinterProtocolTypeAdapter() {
    }
    @Override
    public final void write(JsonWriter out, DefaultStringPair instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String nameValue = instance.getName();
      out.name("name");
      out.value(nameValue);
      String versionValue = instance.getVersion();
      out.name("version");
      out.value(versionValue);
      out.endObject();
    }
    @Override
    public final DefaultStringPair read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterProtocol.Builder builder = new ImmutablePrinterProtocol.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 'n':
          if ("name".equals(name)) {
            String nameValue = in.nextString();
            Objects.requireNonNull(nameValue, "name");
            builder.name = nameValue;
            continue;
          }
          break readInName;
        case 'v':
          if ("version".equals(name)) {
            String versionValue = in.nextString();
            Objects.requireNonNull(versionValue, "version");
            builder.version = versionValue;
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinterProtocol(builder);
    }
  }
}
