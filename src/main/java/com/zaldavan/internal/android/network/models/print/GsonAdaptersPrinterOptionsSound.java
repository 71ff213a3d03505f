package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrinterOptionsSound implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (VolumeSettings.class != rawType && ImmutablePrinterOptionsSound.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterOptionsSoundTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterOptionsSound(PrinterOptionsSound)";
  }

  @org.immutables.value.Generated(
      from = "PrinterOptionsSound",
      generator = "Gsons")
  public static class PrinterOptionsSoundTypeAdapter extends TypeAdapter<VolumeSettings> {
    public PrinterOptionsSoundTypeAdapter() {
    }
    @Override
    public final void write(JsonWriter out, VolumeSettings instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      int volumeValue = instance.getVolume();
      out.name("volume");
      out.value(volumeValue);
      out.endObject();
    }
    @Override
    public final VolumeSettings read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterOptionsSound.Builder builder = new ImmutablePrinterOptionsSound.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 'v':
          if ("volume".equals(name)) {
            builder.volume = in.nextInt();
            // bit 1 marks the required volume as still missing
            builder.initBits &= ~1L;
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("volume");
        }
        String message = 
            "Cannot build PrinterOptionsSound, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutablePrinterOptionsSound(builder);
    }
  }
}
