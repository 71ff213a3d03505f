package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersStationMapping implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (com.zaldavan.internal.android.network.models.print.PrintTemplateInfo.class == typeToken.getRawType()
        || com.zaldavan.internal.android.network.models.print.StationMapping.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new StationMappingTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStationMapping(StationMapping)";
  }

  @Generated(from = "StationMapping", generator = "Gsons")
  public static class StationMappingTypeAdapter extends TypeAdapter<com.zaldavan.internal.android.network.models.print.PrintTemplateInfo> {
    public StationMappingTypeAdapter() {
    }

    @Override
    public final com.zaldavan.internal.android.network.models.print.PrintTemplateInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      StationMapping.Builder builder = new StationMapping.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 'c': {
            if ("createdAt".equals(_key)) {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
              }
              builder.createdAt = reader.nextString();
              continue;
            }
          }
          //$FALL-THROUGH$
          case 's': {
            if ("stationId".equals(_key)) {
              String stationId = reader.nextString();
              Objects.requireNonNull(stationId, "stationId");
              builder.stationId = stationId;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'q': {
            if ("queueId".equals(_key)) {
              String queueId = reader.nextString();
              Objects.requireNonNull(queueId, "queueId");
              builder.queueId = queueId;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'p': {
            if ("printCount".equals(_key)) {
              builder.printCount = reader.nextInt();
              builder.optBits |= 1L;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'n': {
            if ("nickname".equals(_key)) {
              String nickname = reader.nextString();
              Objects.requireNonNull(nickname, "nickname");
              builder.nickname = nickname;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'u': {
            if ("updatedAt".equals(_key)) {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
              }
              builder.updatedAt = reader.nextString();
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
      return new StationMapping(builder);
    }

    @Override
    public final void write(JsonWriter writer, com.zaldavan.internal.android.network.models.print.PrintTemplateInfo instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("stationId");
      writer.value(instance.getNotes());
      writer.name("queueId");
      writer.value(instance.getLabel());
      writer.name("nickname");
      writer.value(instance.getName());
      writer.name("printCount");
      writer.value(instance.getVersion());
      String o = instance.getId();
      if (o != null) {
        writer.name("createdAt");
        writer.value(o);
      } else if (writer.getSerializeNulls()) {
        writer.name("createdAt");
        writer.nullValue();
      }
      String o_2 = instance.getCategory();
      if (o_2 != null) {
        writer.name("updatedAt");
        writer.value(o_2);
      } else if (writer.getSerializeNulls()) {
        writer.name("updatedAt");
        writer.nullValue();
      }
      writer.endObject();
    }
  }
}
