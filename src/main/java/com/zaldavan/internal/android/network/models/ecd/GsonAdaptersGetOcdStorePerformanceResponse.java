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
import java.util.Objects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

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
      this.booleanAdapter = gson.g(Boolean.class);
      this.aggregatedPerformanceAdapter = gson.g(DalteNiaSettingsHolder.class);
      this.dailyPerformanceAdapter = gson.g(DalteNiaSettingsHolder.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableGetOcdStorePerformanceResponse.Builder builder =
          new ImmutableGetOcdStorePerformanceResponse.Builder();
      reader.b();
      while (reader.hasNext()) {
        String name = reader.i0();
        switch (name.charAt(0)) {
          case 's':
            if ("storeId".equals(name)) {
              String storeId = reader.P0();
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
              if (reader.v1() == 9) {
                reader.l1();
                continue;
              }
              reader.b();
              while (reader.hasNext()) {
                String key = reader.i0();
                DalteNiaSettingsHolder value = dailyPerformanceAdapter.read(reader);
                builder.dailyPerformance.b(key, value);
              }
              reader.s();
              continue;
            }
            break;
          default:
            break;
        }
        reader.L();
      }
      reader.s();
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
        String message = (
            "Cannot build GetOcdStorePerformanceResponse, some of required attributes are not set " +
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableGetOcdStorePerformanceResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      GetOcdStorePerformanceResponse instance = (GetOcdStorePerformanceResponse) object;
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      String storeIdValue = instance.storeId();
      writer.t("storeId");
      writer.J(storeIdValue);
      Boolean isActiveValue = instance.isActive();
      writer.t("isActive");
      booleanAdapter.write(writer, isActiveValue);
      DalteNiaSettingsHolder aggregatedPerformanceValue = instance.aggregatedPerformance();
      writer.t("aggregatedPerformance");
      aggregatedPerformanceAdapter.write(writer, aggregatedPerformanceValue);
      ImmutableMap dailyPerformanceValue = instance.dailyPerformance();
      writer.t("dailyPerformance");
      writer.e();
      for (Map.Entry item : (ImmutableSet<Map.Entry>) dailyPerformanceValue.entrySet()) {
        writer.t((String) item.getKey());
        DalteNiaSettingsHolder value = (DalteNiaSettingsHolder) item.getValue();
        dailyPerformanceAdapter.write(writer, value);
      }
      writer.s();
      writer.s();
    }
  }
}
