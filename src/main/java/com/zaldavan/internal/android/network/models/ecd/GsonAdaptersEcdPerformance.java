package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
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
public final class GsonAdaptersEcdPerformance implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(EcdPerformance.class == typeToken.getRawType()
        || EcdPerformanceValue.class == typeToken.getRawType())) {
      return null;
    }
    @SuppressWarnings("deprecation")
    TypeAdapter<?> _adapter = new EcdPerformanceTypeAdapter(gson);
    return (TypeAdapter<T>) _adapter;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersEcdPerformance(EcdPerformance)";
  }

  @Generated(
    from = "EcdPerformance",
    generator = "Gsons"
  )
  public static class EcdPerformanceTypeAdapter extends TypeAdapter<EcdPerformance> {
    public final TypeAdapter<PriceInfo> boostedRevenueAdapter;

    public EcdPerformanceTypeAdapter(Gson gson) {
      this.boostedRevenueAdapter = gson.getAdapter(PriceInfo.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final EcdPerformance read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readEcdPerformance(reader);
    }

    private EcdPerformance readEcdPerformance(JsonReader reader) throws IOException {
      EcdPerformanceValue.EcdPerformanceBuilder builder = new EcdPerformanceValue.EcdPerformanceBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("taskId".equals(name)) {
            String taskIdValue = reader.nextString();
            Objects.requireNonNull(taskIdValue, "taskId");
            builder.taskId = taskIdValue;
            builder.initBits &= ~(1L << 0);
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(name)) {
            String storeIdValue = reader.nextString();
            Objects.requireNonNull(storeIdValue, "storeId");
            builder.storeId = storeIdValue;
            builder.initBits &= ~(1L << 1);
            continue;
          }
          else if ("sentEatersNo".equals(name)) {
            builder.sentEatersNo = reader.nextInt();
            builder.initBits &= ~(1L << 5);
            continue;
          }
          break;
        case 'g':
          if ("groupName".equals(name)) {
            String groupNameValue = reader.nextString();
            Objects.requireNonNull(groupNameValue, "groupName");
            builder.groupName = groupNameValue;
            builder.initBits &= ~(1L << 2);
            continue;
          }
          break;
        case 'e':
          if ("eatersHits".equals(name)) {
            builder.eatersHits = reader.nextInt();
            builder.initBits &= ~(1L << 3);
            continue;
          }
          break;
        case 'b':
          if ("boostedRevenue".equals(name)) {
            PriceInfo boostedRevenueValue = boostedRevenueAdapter.read(reader);
            Objects.requireNonNull(boostedRevenueValue, "boostedRevenue");
            builder.boostedRevenue = boostedRevenueValue;
            builder.initBits &= ~(1L << 4);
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
        if ((builder.initBits & (1L << 0)) != 0) attributes.add("taskId");
        if ((builder.initBits & (1L << 1)) != 0) attributes.add("storeId");
        if ((builder.initBits & (1L << 2)) != 0) attributes.add("groupName");
        if ((builder.initBits & (1L << 3)) != 0) attributes.add("eatersHits");
        if ((builder.initBits & (1L << 4)) != 0) attributes.add("boostedRevenue");
        if ((builder.initBits & (1L << 5)) != 0) attributes.add("sentEatersNo");
        throw new IllegalStateException("Cannot build EcdPerformance, some of required attributes are not set " + attributes);
      }
      return new EcdPerformanceValue(builder);
    }

    @Override
    public final void write(JsonWriter writer, EcdPerformance instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("taskId");
      writer.value(instance.getTaskId());
      writer.name("storeId");
      writer.value(instance.getStoreId());
      writer.name("groupName");
      writer.value(instance.getGroupName());
      writer.name("eatersHits");
      writer.value(instance.getEatersHits());
      writer.name("boostedRevenue");
      boostedRevenueAdapter.write(writer, instance.getBoostedRevenue());
      writer.name("sentEatersNo");
      writer.value(instance.getSentEatersNo());
      writer.endObject();
    }
  }
}
