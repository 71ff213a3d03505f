package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ListIterator;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersGetConfigValuesRequest implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(ListHolder.class == rawType) && !(GetConfigValuesRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new GetConfigValuesRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetConfigValuesRequest(GetConfigValuesRequest)";
  }

  @Generated(from = "GetConfigValuesRequest", generator = "Gsons")
  public static class GetConfigValuesRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<GetConfigValueRequest> requestAdapter;

    public GetConfigValuesRequestTypeAdapter(Gson gson) {
      this.requestAdapter = gson.getAdapter(GetConfigValueRequest.class);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      GetConfigValuesRequest.Builder builder = new GetConfigValuesRequest.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        if (key.charAt(0) != 'r' || !"requests".equals(key)) {
          jsonReader.skipValue();
          continue;
        }
        // the begin-array token
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
          jsonReader.beginArray();
          while (jsonReader.hasNext()) {
            builder.list.add(requestAdapter.read(jsonReader));
          }

          jsonReader.endArray();
        } else if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          builder.list.add(requestAdapter.read(jsonReader));
        }
      }

      jsonReader.endObject();
      return new GetConfigValuesRequest(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      ListHolder instance = (ListHolder) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      ImmutableList<GetConfigValueRequest> nullableList = instance.getList();

      {
        jsonWriter.name("requests");
        jsonWriter.beginArray();
        ListIterator<GetConfigValueRequest> it = nullableList.listIterator(0);
        while (it.hasNext()) {
          GetConfigValueRequest item = it.next();
          requestAdapter.write(jsonWriter, item);
        }
        jsonWriter.endArray();
      }
      jsonWriter.endObject();
    }
  }
}
