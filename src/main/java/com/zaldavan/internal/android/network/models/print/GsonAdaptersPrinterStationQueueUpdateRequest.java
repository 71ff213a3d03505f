package com.zaldavan.internal.android.network.models.print;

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

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrinterStationQueueUpdateRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (PrintOptionsList.class == typeToken.getRawType()
        || PrinterStationQueueUpdateRequest.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new PrinterStationQueueUpdateRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterStationQueueUpdateRequest(PrinterStationQueueUpdateRequest)";
  }

  @Generated(from = "PrinterStationQueueUpdateRequest", generator = "Gsons")
  public static class PrinterStationQueueUpdateRequestTypeAdapter extends TypeAdapter<PrintOptionsList> {
    public PrinterStationQueueUpdateRequestTypeAdapter() {
    }

    @Override
    public final PrintOptionsList read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      PrinterStationQueueUpdateRequest.Builder builder = new PrinterStationQueueUpdateRequest.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 's': {
            if ("stationIds".equals(_key)) {
              boolean isEmptyList = true;
              if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                  isEmptyList = false;
                  builder.stationIds.add(reader.nextString());
                  builder.optBits |= 1L;
                }
                reader.endArray();
              } else if (reader.peek() != JsonToken.NULL) {
                isEmptyList = false;
                builder.stationIds.add(reader.nextString());
                builder.optBits |= 1L;
              } else {
                reader.nextNull();
              }
              // an empty or null array still marks the list as set
              if (isEmptyList) {
                builder.stationIds.addAll(Collections.<String>emptyList());
                builder.optBits |= 1L;
              }
              continue;
            }
          }
          //$FALL-THROUGH$
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new PrinterStationQueueUpdateRequest(builder);
    }

    @Override
    public final void write(JsonWriter writer, PrintOptionsList instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      List<String> o = instance.stationIds();
      writer.name("stationIds");
      writer.beginArray();
      for (String item : o) {
        writer.value(item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
