package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersOcdStorePerformance implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= DalteNiaSettingsHolder.class == rawType;
    changed |= ImmutableOcdStorePerformance.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new OcdStorePerformanceTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOcdStorePerformance(OcdStorePerformance)";
  }

  @Generated(from = "OcdStorePerformance", generator = "Gsons")
  public static class OcdStorePerformanceTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdDimensions> detailAdapter;

    public OcdStorePerformanceTypeAdapter(Gson gson) {
      this.detailAdapter = gson.g(EcdDimensions.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableOcdStorePerformance.Builder builder = new ImmutableOcdStorePerformance.Builder();
      reader.b();
      while (reader.hasNext()) {
        String name = reader.i0();
        switch (name.charAt(0)) {
          case 'o':
            if ("ocdStorePerformanceDetail".equals(name)) {
              EcdDimensions detail = detailAdapter.read(reader);
              Objects.requireNonNull(detail, "ocdStorePerformanceDetail");
              builder.setting = detail;
              builder.initBits &= ~1L;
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
          attributes.add("ocdStorePerformanceDetail");
        }
        String message = (
            "Cannot build OcdStorePerformance, some of required attributes are not set " +
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableOcdStorePerformance(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      DalteNiaSettingsHolder instance = (DalteNiaSettingsHolder) object;
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      EcdDimensions detailValue = instance.getSetting();
      writer.t("ocdStorePerformanceDetail");
      detailAdapter.write(writer, detailValue);
      writer.s();
    }
  }
}
