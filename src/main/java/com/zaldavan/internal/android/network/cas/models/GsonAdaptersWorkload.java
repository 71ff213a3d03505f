package com.zaldavan.internal.android.network.cas.models;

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

@Generated(from = "com.zaldavan.internal.android.network.cas.models",
    generator = "Gsons")
public final class GsonAdaptersWorkload implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    boolean thisAndAllSupers = false;
    if (AbstractJobDetails.class == rawType || ImmutableWorkload.class == rawType) {
      thisAndAllSupers = true;
    }
    if (thisAndAllSupers) {
      return (TypeAdapter<T>) new WorkloadTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersWorkload(Workload)";
  }

  @Generated(from = "Workload", generator = "Gsons")
  public static class WorkloadTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Batch> batchAdapter;

    public final TypeAdapter<AbstractTaskGroup> taskGroupAdapter;

    public WorkloadTypeAdapter(Gson gson) {
      this.batchAdapter = gson.getAdapter(Batch.class);
      this.taskGroupAdapter = gson.getAdapter(AbstractTaskGroup.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableWorkload.Builder builder = new ImmutableWorkload.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("availability".equals(name)) {
            builder.availability = reader.nextBoolean();
            builder.optBits |= 1L;
            continue;
          }
          break;
        case 'b':
          if ("batches".equals(name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              boolean empty = true;
              reader.beginArray();
              while (reader.hasNext()) {
                builder.batches.add(batchAdapter.read(reader));
                builder.optBits |= 4L;
                empty = false;
              }
              reader.endArray();
              if (empty) {
                builder.batches.addAll(Collections.<Batch>emptyList());
                builder.optBits |= 4L;
              }
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              builder.batches.addAll(Collections.<Batch>emptyList());
              builder.optBits |= 4L;
            } else {
              builder.batches.add(batchAdapter.read(reader));
              builder.optBits |= 4L;
            }
            continue;
          }
          break;
        case 't':
          if ("taskGroups".equals(name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              boolean empty = true;
              reader.beginArray();
              while (reader.hasNext()) {
                builder.taskGroups.add(taskGroupAdapter.read(reader));
                builder.optBits |= 8L;
                empty = false;
              }
              reader.endArray();
              if (empty) {
                builder.taskGroups.addAll(Collections.<AbstractTaskGroup>emptyList());
                builder.optBits |= 8L;
              }
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              builder.taskGroups.addAll(Collections.<AbstractTaskGroup>emptyList());
              builder.optBits |= 8L;
            } else {
              builder.taskGroups.add(taskGroupAdapter.read(reader));
              builder.optBits |= 8L;
            }
            continue;
          }
          break;
        case 'w':
          if ("workloadVersion".equals(name)) {
            builder.workloadVersion = reader.nextInt();
            builder.optBits |= 2L;
            continue;
          }
          break;
        }
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutableWorkload(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
      AbstractJobDetails instance = (AbstractJobDetails) value;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("availability");
      writer.value(instance.isEnabled());
      writer.name("workloadVersion");
      writer.value(instance.getCount());
      List<Batch> batches = instance.getItems();
      writer.name("batches");
      writer.beginArray();
      for (Batch item : batches) {
        batchAdapter.write(writer, item);
      }
      writer.endArray();
      List<AbstractTaskGroup> taskGroups = instance.getGroups();
      writer.name("taskGroups");
      writer.beginArray();
      for (AbstractTaskGroup item : taskGroups) {
        taskGroupAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
