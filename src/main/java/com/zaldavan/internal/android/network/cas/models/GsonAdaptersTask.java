package com.zaldavan.internal.android.network.cas.models;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
public final class GsonAdaptersTask implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != AbstractTask.class && rawType != TaskValue.class) return null;
    return (TypeAdapter<T>) new TaskTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTask(Task)";
  }

  @Generated(from = "Task", generator = "Gsons")
  public static class TaskTypeAdapter extends TypeAdapter {
    public final TypeAdapter<AbstractTask.TaskType> typeAdapter;
    public final TypeAdapter<AbstractTask.TaskStatus> statusAdapter;
    public final TypeAdapter<Schedule> pickupDetailsAdapter;
    public final TypeAdapter<Request> dropoffDetailsAdapter;
    public final TypeAdapter<Secret> positionDetailsAdapter;
    public TaskTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(AbstractTask.TaskType.class);
      this.statusAdapter = gson.getAdapter(AbstractTask.TaskStatus.class);
      this.pickupDetailsAdapter = gson.getAdapter(Schedule.class);
      this.dropoffDetailsAdapter = gson.getAdapter(Request.class);
      this.positionDetailsAdapter = gson.getAdapter(Secret.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      AbstractTask value = (AbstractTask) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, value.type());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, value.getStatus());
      jsonWriter.name("pickupDetails");
      pickupDetailsAdapter.write(jsonWriter, value.getPickUp());
      jsonWriter.name("dropoffDetails");
      dropoffDetailsAdapter.write(jsonWriter, value.getDropOff());
      jsonWriter.name("positionDetails");
      positionDetailsAdapter.write(jsonWriter, value.getPosition());
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      TaskValue.TaskBuilder builder = new TaskValue.TaskBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 'd':
                if ("dropoffDetails".equals(name)) {
                    readInDropoffDetails(jsonReader, builder);
                    continue;
                }
                break;
            case 'p':
                if ("pickupDetails".equals(name)) {
                    readInPickupDetails(jsonReader, builder);
                    continue;
                }
                if ("positionDetails".equals(name)) {
                    readInPositionDetails(jsonReader, builder);
                    continue;
                }
                break;
            case 's':
                if ("status".equals(name)) {
                    readInStatus(jsonReader, builder);
                    continue;
                }
                break;
            case 't':
                if ("type".equals(name)) {
                    readInType(jsonReader, builder);
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new TaskValue(builder);
    }

    private void readInType(JsonReader jsonReader, TaskValue.TaskBuilder builder) throws IOException {
      AbstractTask.TaskType type = typeAdapter.read(jsonReader);
      Preconditions.checkNotNull(type, "type");
      builder.type = type;
    }

    private void readInStatus(JsonReader jsonReader, TaskValue.TaskBuilder builder) throws IOException {
      AbstractTask.TaskStatus status = statusAdapter.read(jsonReader);
      Preconditions.checkNotNull(status, "status");
      builder.status = status;
    }

    private void readInPickupDetails(JsonReader jsonReader, TaskValue.TaskBuilder builder) throws IOException {
      Schedule pickupDetails = pickupDetailsAdapter.read(jsonReader);
      Preconditions.checkNotNull(pickupDetails, "pickupDetails");
      builder.pickupDetails = pickupDetails;
    }

    private void readInDropoffDetails(JsonReader jsonReader, TaskValue.TaskBuilder builder) throws IOException {
      Request dropoffDetails = dropoffDetailsAdapter.read(jsonReader);
      Preconditions.checkNotNull(dropoffDetails, "dropoffDetails");
      builder.dropoffDetails = dropoffDetails;
    }

    private void readInPositionDetails(JsonReader jsonReader, TaskValue.TaskBuilder builder) throws IOException {
      Secret positionDetails = positionDetailsAdapter.read(jsonReader);
      Preconditions.checkNotNull(positionDetails, "positionDetails");
      builder.positionDetails = positionDetails;
    }
  }
}
