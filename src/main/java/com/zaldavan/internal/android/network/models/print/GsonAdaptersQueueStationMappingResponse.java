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
public final class GsonAdaptersQueueStationMappingResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (TemplateOptionList.class == typeToken.getRawType()
        || QueueStationMappingResponse.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new QueueStationMappingResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersQueueStationMappingResponse(QueueStationMappingResponse)";
  }

  @Generated(from = "QueueStationMappingResponse", generator = "Gsons")
  public static class QueueStationMappingResponseTypeAdapter extends TypeAdapter<TemplateOptionList> {
    public final com.google.gson.TypeAdapter<PrintTemplateInfo> stationMappingAdapter;

    public QueueStationMappingResponseTypeAdapter(Gson gson) {
      this.stationMappingAdapter = gson.getAdapter(PrintTemplateInfo.class);
    }

    @Override
    public final TemplateOptionList read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      QueueStationMappingResponse.QueueStationMappingResponseBuilder builder = new QueueStationMappingResponse.QueueStationMappingResponseBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 's': {
            if ("stationMappings".equals(_key)) {
              boolean isEmptyList = true;
              if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                  isEmptyList = false;
                  builder.stationMappings.add(stationMappingAdapter.read(reader));
                  builder.setFlags |= 1L;
                }
                reader.endArray();
              } else if (reader.peek() != JsonToken.NULL) {
                isEmptyList = false;
                builder.stationMappings.add(stationMappingAdapter.read(reader));
                builder.setFlags |= 1L;
              } else {
                reader.nextNull();
              }
              // an empty or null array still marks the list as set
              if (isEmptyList) {
                builder.stationMappings.addAll(Collections.<PrintTemplateInfo>emptyList());
                builder.setFlags |= 1L;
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
      return new QueueStationMappingResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, TemplateOptionList instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      List<PrintTemplateInfo> o = instance.getOptions();
      writer.name("stationMappings");
      writer.beginArray();
      for (PrintTemplateInfo item : o) {
        stationMappingAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
