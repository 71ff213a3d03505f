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
public final class GsonAdaptersTaskGroup implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    boolean thisAndAllSupers = false;
    if (AbstractTaskGroup.class == rawType || ImmutableTaskGroup.class == rawType) {
      thisAndAllSupers = true;
    }
    if (thisAndAllSupers) {
      return (TypeAdapter<T>) new TaskGroupTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTaskGroup(TaskGroup)";
  }

  @Generated(from = "TaskGroup", generator = "Gsons")
  public static class TaskGroupTypeAdapter extends TypeAdapter {
    public final TypeAdapter<AbstractTask> taskGroupAdapter;

    public TaskGroupTypeAdapter(Gson gson) {
      this.taskGroupAdapter = gson.getAdapter(AbstractTask.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTaskGroup.Builder builder = new ImmutableTaskGroup.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("tasks".equals(name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              boolean empty = true;
              reader.beginArray();
              while (reader.hasNext()) {
                builder.tasks.add(taskGroupAdapter.read(reader));
                builder.optBits |= 1L;
                empty = false;
              }
              reader.endArray();
              if (empty) {
                builder.tasks.addAll(Collections.<AbstractTask>emptyList());
                builder.optBits |= 1L;
              }
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              builder.tasks.addAll(Collections.<AbstractTask>emptyList());
              builder.optBits |= 1L;
            } else {
              builder.tasks.add(taskGroupAdapter.read(reader));
              builder.optBits |= 1L;
            }
            continue;
          }
          break;
        }
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutableTaskGroup(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
      AbstractTaskGroup instance = (AbstractTaskGroup) value;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      List<AbstractTask> tasks = instance.getTasks();
      writer.name("tasks");
      writer.beginArray();
      for (AbstractTask item : tasks) {
        taskGroupAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
