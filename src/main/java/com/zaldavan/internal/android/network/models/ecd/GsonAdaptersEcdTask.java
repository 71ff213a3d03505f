package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(
  from = "com.zaldavan.internal.android.network.models.ecd",
  generator = "Gsons"
)
public final class GsonAdaptersEcdTask implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(EcdTask.class == typeToken.getRawType()
        || EcdTaskValue.class == typeToken.getRawType())) {
      return null;
    }
    @SuppressWarnings("deprecation")
    TypeAdapter<?> _adapter = new EcdTaskTypeAdapter(gson);
    return (TypeAdapter<T>) _adapter;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersEcdTask(EcdTask)";
  }

  @Generated(
    from = "EcdTask",
    generator = "Gsons"
  )
  public static class EcdTaskTypeAdapter extends TypeAdapter<EcdTask> {
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<EcdPerformance> performanceAdapter;

    public EcdTaskTypeAdapter(Gson gson) {
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.performanceAdapter = gson.getAdapter(EcdPerformance.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final EcdTask read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readEcdTask(reader);
    }

    private EcdTask readEcdTask(JsonReader reader) throws IOException {
      EcdTaskValue.EcdTaskBuilder builder = new EcdTaskValue.EcdTaskBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("taskId".equals(name)) {
            String taskIdValue = reader.nextString();
            Preconditions.checkNotNull(taskIdValue, "taskId");
            builder.taskId = taskIdValue;
            builder.initBits &= ~(1L << 0);
            continue;
          }
          else if ("taskDay".equals(name)) {
            String taskDayValue = reader.nextString();
            Preconditions.checkNotNull(taskDayValue, "taskDay");
            builder.taskDay = taskDayValue;
            builder.initBits &= ~(1L << 2);
            continue;
          }
          else if ("taskJson".equals(name)) {
            String taskJsonValue = reader.nextString();
            Preconditions.checkNotNull(taskJsonValue, "taskJson");
            builder.taskJson = taskJsonValue;
            builder.initBits &= ~(1L << 3);
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(name)) {
            String storeIdValue = reader.nextString();
            Preconditions.checkNotNull(storeIdValue, "storeId");
            builder.storeId = storeIdValue;
            builder.initBits &= ~(1L << 1);
            continue;
          }
          else if ("status".equals(name)) {
            String statusValue = reader.nextString();
            Preconditions.checkNotNull(statusValue, "status");
            builder.status = statusValue;
            builder.initBits &= ~(1L << 4);
            continue;
          }
          break;
        case 'c':
          if ("createdAt".equals(name)) {
            if (reader.peek() != JsonToken.NULL) {
              builder.createdAt = createdAtAdapter.read(reader);
              continue;
            } else {
              reader.nextNull();
              continue;
            }
          }
          break;
        case 'u':
          if ("updatedAt".equals(name)) {
            if (reader.peek() != JsonToken.NULL) {
              builder.updatedAt = updatedAtAdapter.read(reader);
              continue;
            } else {
              reader.nextNull();
              continue;
            }
          }
          break;
        case 'p':
          if ("performance".equals(name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                builder.performance.add(performanceAdapter.read(reader));
              }
              reader.endArray();
            } else if (reader.peek() != JsonToken.NULL) {
              builder.performance.add(performanceAdapter.read(reader));
            } else {
              reader.nextNull();
            }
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
        if ((builder.initBits & (1L << 2)) != 0) attributes.add("taskDay");
        if ((builder.initBits & (1L << 3)) != 0) attributes.add("taskJson");
        if ((builder.initBits & (1L << 4)) != 0) attributes.add("status");
        throw new IllegalStateException("Cannot build EcdTask, some of required attributes are not set " + attributes);
      }
      return new EcdTaskValue(builder);
    }

    @Override
    public final void write(JsonWriter writer, EcdTask instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("taskId");
      writer.value(instance.getTaskId());
      writer.name("storeId");
      writer.value(instance.getStoreId());
      writer.name("taskDay");
      writer.value(instance.getTaskDay());
      writer.name("taskJson");
      writer.value(instance.getTaskJson());
      writer.name("status");
      writer.value(instance.getStatus());
      {
        ZonedDateTime value = instance.getCreatedAt();
        if (value != null) {
          writer.name("createdAt");
          createdAtAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("createdAt");
          writer.nullValue();
        }
      }
      {
        ZonedDateTime value = instance.getUpdatedAt();
        if (value != null) {
          writer.name("updatedAt");
          updatedAtAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("updatedAt");
          writer.nullValue();
        }
      }
      {
        ImmutableList<EcdPerformance> value = instance.getPerformance();
        writer.name("performance");
        writer.beginArray();
        for (EcdPerformance item : value) {
          performanceAdapter.write(writer, item);
        }
        writer.endArray();
      }
      writer.endObject();
    }
  }
}
