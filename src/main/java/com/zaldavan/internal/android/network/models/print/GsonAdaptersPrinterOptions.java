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
public final class GsonAdaptersPrinterOptions implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrinterVolumeSettingsHolder.class != rawType && ImmutablePrinterOptions.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterOptionsTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterOptions(PrinterOptions)";
  }

  @org.immutables.value.Generated(
      from = "PrinterOptions",
      generator = "Gsons")
  public static class PrinterOptionsTypeAdapter extends TypeAdapter<PrinterVolumeSettingsHolder> {
    public final TypeAdapter<VolumeSettings> soundAdapter;
    public PrinterOptionsTypeAdapter(Gson gson) {
      this.soundAdapter = gson.getAdapter(VolumeSettings.class);
    }
    @Override
    public final void write(JsonWriter out, PrinterVolumeSettingsHolder instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      VolumeSettings soundValue = instance.getVolumeSettings();
      if (soundValue != null) {
        out.name("sound");
        soundAdapter.write(out, soundValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("sound");
          out.nullValue();
        }
      }
      out.endObject();
    }
    @Override
    public final PrinterVolumeSettingsHolder read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterOptions.Builder builder = new ImmutablePrinterOptions.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 's':
          if ("sound".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.sound = soundAdapter.read(in);
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinterOptions(builder);
    }
  }
}
