package com.zaldavan.internal.android.network.models;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersGetConfigValueRequest implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(GetConfigValueRequest.class == rawType) && !(ImmutableGetConfigValueRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new GetConfigValueRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetConfigValueRequest(GetConfigValueRequest)";
  }

  @Generated(from = "GetConfigValueRequest", generator = "Gsons")
  public static class GetConfigValueRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<ValueHolder> contextValueAdapter;

    public GetConfigValueRequestTypeAdapter(Gson gson) {
      this.contextValueAdapter = gson.getAdapter(ValueHolder.class);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // JsonToken.NULL is the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableGetConfigValueRequest.Builder builder = new ImmutableGetConfigValueRequest.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        char c = key.charAt(0);
        if (c == 'c') {
          if ("context".equals(key)) {
            if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              continue;
            }

            if (jsonReader.peek() == JsonToken.NULL) {
              jsonReader.nextNull();
              continue;
            }
            boolean mapIsEmpty = true;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
              String nextKey = jsonReader.nextName();
              ValueHolder nextValue = contextValueAdapter.read(jsonReader);
              if (builder.context == null) {
                builder.context = ImmutableMap.builder();
              }
              builder.context.put(nextKey, nextValue);
              mapIsEmpty = false;
            }
            if (mapIsEmpty) {
              Map<String, ValueHolder> nullableItem = Collections.emptyMap();
              if (builder.context == null) {
                builder.context = ImmutableMap.builder();
              }
              builder.context.putAll(nullableItem.entrySet());
            }

            jsonReader.endObject();
            continue;
          }
          jsonReader.skipValue();
        } else if (c == 'n') {
          if ("name".equals(key)) {
            String nameValue = jsonReader.nextString();
            Preconditions.checkNotNull(nameValue, "name");
            builder.name = nameValue;
            builder.initBits &= ~1L;
            continue;
          }
          jsonReader.skipValue();
        } else {
          jsonReader.skipValue();
        }
      }

      jsonReader.endObject();
      // Every bit still set marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("name");
        }
        String message = (
            "Cannot build GetConfigValueRequest, some of required attributes are not set " + attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableGetConfigValueRequest(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      GetConfigValueRequest instance = (GetConfigValueRequest) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      {
        jsonWriter.name("name");
        jsonWriter.value(instance.name());
      }
      ImmutableMap<String, ValueHolder> nullableContext = instance.getItem();
      if (nullableContext != null) {
        jsonWriter.name("context");
        jsonWriter.beginObject();
        ImmutableSet<Map.Entry<String, ValueHolder>> contextEntries = nullableContext.entrySet();
        for (Map.Entry<String, ValueHolder> contextEntry : contextEntries) {
          jsonWriter.name(contextEntry.getKey());
          ValueHolder contextTmpValue = contextEntry.getValue();
          contextValueAdapter.write(jsonWriter, contextTmpValue);
        }
        jsonWriter.endObject();
      } else {
        if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("context");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }
  }
}
