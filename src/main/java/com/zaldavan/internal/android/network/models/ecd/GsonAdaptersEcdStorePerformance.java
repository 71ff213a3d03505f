package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
  from = "com.zaldavan.internal.android.network.models.ecd",
  generator = "Gsons"
)
public final class GsonAdaptersEcdStorePerformance implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(EcdStorePerformance.class == typeToken.getRawType()
        || EcdStorePerformanceValue.class == typeToken.getRawType())) {
      return null;
    }
    @SuppressWarnings("deprecation")
    TypeAdapter<?> _adapter = new EcdStorePerformanceTypeAdapter();
    return (TypeAdapter<T>) _adapter;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersEcdStorePerformance(EcdStorePerformance)";
  }

  @Generated(
    from = "EcdStorePerformance",
    generator = "Gsons"
  )
  public static class EcdStorePerformanceTypeAdapter extends TypeAdapter<EcdStorePerformance> {
    public EcdStorePerformanceTypeAdapter() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final EcdStorePerformance read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readEcdStorePerformance(reader);
    }

    private EcdStorePerformance readEcdStorePerformance(JsonReader reader) throws IOException {
      EcdStorePerformanceValue.EcdStorePerformanceBuilder builder = new EcdStorePerformanceValue.EcdStorePerformanceBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("day".equals(name)) {
            String dayValue = reader.nextString();
            Objects.requireNonNull(dayValue, "day");
            builder.day = dayValue;
            builder.initBits &= ~(1L << 1);
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(name)) {
            String storeIdValue = reader.nextString();
            Objects.requireNonNull(storeIdValue, "storeId");
            builder.storeId = storeIdValue;
            builder.initBits &= ~(1L << 0);
            continue;
          }
          break;
        case 'e':
          if ("eatersNew".equals(name)) {
            builder.eatersNew = reader.nextInt();
            builder.initBits &= ~(1L << 2);
            continue;
          }
          else if ("eatersNewFromEcd".equals(name)) {
            builder.eatersNewFromEcd = reader.nextInt();
            builder.initBits &= ~(1L << 3);
            continue;
          }
          else if ("eatersNewFromOthers".equals(name)) {
            builder.eatersNewFromOthers = reader.nextInt();
            builder.initBits &= ~(1L << 4);
            continue;
          }
          else if ("eatersOld".equals(name)) {
            builder.eatersOld = reader.nextInt();
            builder.initBits &= ~(1L << 5);
            continue;
          }
          else if ("extendJson".equals(name)) {
            String extendJsonValue = reader.nextString();
            Objects.requireNonNull(extendJsonValue, "extendJson");
            builder.extendJson = extendJsonValue;
            builder.initBits &= ~(1L << 6);
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      if (builder.initBits != 0) {
        List<String> attributes = new ArrayList<>();
        if ((builder.initBits & (1L << 0)) != 0) attributes.add("storeId");
        if ((builder.initBits & (1L << 1)) != 0) attributes.add("day");
        if ((builder.initBits & (1L << 2)) != 0) attributes.add("eatersNew");
        if ((builder.initBits & (1L << 3)) != 0) attributes.add("eatersNewFromEcd");
        if ((builder.initBits & (1L << 4)) != 0) attributes.add("eatersNewFromOthers");
        if ((builder.initBits & (1L << 5)) != 0) attributes.add("eatersOld");
        if ((builder.initBits & (1L << 6)) != 0) attributes.add("extendJson");
        throw new IllegalStateException("Cannot build EcdStorePerformance, some of required attributes are not set " + attributes);
      }
      return new EcdStorePerformanceValue(builder);
    }

    @Override
    public final void write(JsonWriter writer, EcdStorePerformance instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("storeId");
      writer.value(instance.getStoreId());
      writer.name("day");
      writer.value(instance.getDay());
      writer.name("eatersNew");
      writer.value(instance.getEatersNew());
      writer.name("eatersNewFromEcd");
      writer.value(instance.getEatersNewFromEcd());
      writer.name("eatersNewFromOthers");
      writer.value(instance.getEatersNewFromOthers());
      writer.name("eatersOld");
      writer.value(instance.getEatersOld());
      writer.name("extendJson");
      writer.value(instance.getExtendJson());
      writer.endObject();
    }
  }
}
