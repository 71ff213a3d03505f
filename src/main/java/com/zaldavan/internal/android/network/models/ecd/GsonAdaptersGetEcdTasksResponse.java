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

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersGetEcdTasksResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (GetEcdTasksResponse.class != rawType && GetEcdTasksResponseValue.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new GetEcdTasksResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetEcdTasksResponse("
        + "GetEcdTasksResponse"
        + ")";
  }

  @Generated(from = "GetEcdTasksResponse", generator = "Gsons")
  public static class GetEcdTasksResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdCampaign> taskAdapter;

    public GetEcdTasksResponseTypeAdapter(Gson gson) {
      this.taskAdapter = gson.getAdapter(EcdCampaign.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GetEcdTasksResponseValue.GetEcdTasksResponseBuilder builder =
          new GetEcdTasksResponseValue.GetEcdTasksResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 't':
          if ("totalCount".equals(name)) {
            builder.totalCount = in.nextInt();
            // mark the required totalCount as set
            builder.initBits &= ~1L;
            continue;
          } else if ("tasks".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.tasks.add(taskAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.tasks.add(taskAdapter.read(in));
            }
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("totalCount");
        }
        throw new IllegalStateException(
            "Cannot build GetEcdTasksResponse, some of required attributes are not set " + attributes);
      }
      return new GetEcdTasksResponseValue(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      GetEcdTasksResponse value = (GetEcdTasksResponse) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("totalCount");
      out.value(value.getTotalCount());
      out
          .name("tasks");
      out.beginArray();
      for (EcdCampaign item : value.getTasks()) {
        taskAdapter
            .write(out, item);
      }
      out.endArray();
      out.endObject();
    }
  }
}
