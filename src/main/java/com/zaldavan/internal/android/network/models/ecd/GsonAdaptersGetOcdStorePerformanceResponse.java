package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersGetOcdStorePerformanceResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= GetOcdStorePerformanceResponse.class == rawType;
    changed |= ImmutableGetOcdStorePerformanceResponse.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new GetOcdStorePerformanceResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetOcdStorePerformanceResponse(GetOcdStorePerformanceResponse)";
  }

  @Generated(from = "GetOcdStorePerformanceResponse", generator = "Gsons")
  public static class GetOcdStorePerformanceResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Boolean> booleanAdapter;
    public final TypeAdapter<DalteNiaSettingsHolder> aggregatedPerformanceAdapter;
    public final TypeAdapter<DalteNiaSettingsHolder> dailyPerformanceAdapter;

    public GetOcdStorePerformanceResponseTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.aggregatedPerformanceAdapter = gson.getAdapter(DalteNiaSettingsHolder.class);
      this.dailyPerformanceAdapter = gson.getAdapter(DalteNiaSettingsHolder.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableGetOcdStorePerformanceResponse.Builder builder =
          new ImmutableGetOcdStorePerformanceResponse.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
          case 's':
            if ("storeId".equals(name)) {
              String storeId = reader.nextString();
              Objects.requireNonNull(storeId, "storeId");
              builder.storeId = storeId;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'i':
            if ("isActive".equals(name)) {
              Boolean isActive = booleanAdapter.read(reader);
              Objects.requireNonNull(isActive, "isActive");
              builder.isActive = isActive;
              builder.initBits &= ~2L;
              continue;
            }
            break;
          case 'a':
            if ("aggregatedPerformance".equals(name)) {
              DalteNiaSettingsHolder aggregatedPerformance = aggregatedPerformanceAdapter.read(reader);
              Objects.requireNonNull(aggregatedPerformance, "aggregatedPerformance");
              builder.aggregatedPerformance = aggregatedPerformance;
              builder.initBits &= ~4L;
              continue;
            }
            break;
          case 'd':
            if ("dailyPerformance".equals(name)) {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
              }
              reader.beginObject();
              while (reader.hasNext()) {
                String key = reader.nextName();
                DalteNiaSettingsHolder value = dailyPerformanceAdapter.read(reader);
                builder.dailyPerformance.b(key, value);
              }
              reader.endObject();
              continue;
            }
            break;
          default:
            break;
        }
        reader.skipValue();
      }
      reader.endObject();
      // each bit still set in initBits is a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("storeId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("isActive");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("aggregatedPerformance");
        }
        String message = 
            "Cannot build GetOcdStorePerformanceResponse, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableGetOcdStorePerformanceResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      GetOcdStorePerformanceResponse instance = (GetOcdStorePerformanceResponse) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      String storeIdValue = instance.storeId();
      writer.name("storeId");
      writer.value(storeIdValue);
      Boolean isActiveValue = instance.isActive();
      writer.name("isActive");
      booleanAdapter.write(writer, isActiveValue);
      DalteNiaSettingsHolder aggregatedPerformanceValue = instance.aggregatedPerformance();
      writer.name("aggregatedPerformance");
      aggregatedPerformanceAdapter.write(writer, aggregatedPerformanceValue);
      com.google.common.collect.ImmutableMap dailyPerformanceValue = instance.dailyPerformance();
      writer.name("dailyPerformance");
      writer.beginObject();
      for (Map.Entry item : (com.google.common.collect.ImmutableSet<Map.Entry>) dailyPerformanceValue.entrySet()) {
        writer.name((String) item.getKey());
        DalteNiaSettingsHolder value = (DalteNiaSettingsHolder) item.getValue();
        dailyPerformanceAdapter.write(writer, value);
      }
      writer.endObject();
      writer.endObject();
    }
  }
}
