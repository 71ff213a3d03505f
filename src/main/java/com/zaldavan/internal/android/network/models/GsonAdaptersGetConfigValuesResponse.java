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
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersGetConfigValuesResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(ItemList.class == rawType) && !(GetConfigValuesResponse.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new GetConfigValuesResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetConfigValuesResponse(GetConfigValuesResponse)";
  }

  @Generated(from = "GetConfigValuesResponse", generator = "Gsons")
  public static class GetConfigValuesResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<ConfigValue> configValueAdapter;

    public GetConfigValuesResponseTypeAdapter(Gson gson) {
      this.configValueAdapter = gson.getAdapter(ConfigValue.class);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // 9 is the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      GetConfigValuesResponse.Builder builder = new GetConfigValuesResponse.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        if (key.charAt(0) != 'c' || !"configValues".equals(key)) {
          jsonReader.skipValue();
          continue;
        }
        // 1 is the begin-array token
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
          jsonReader.beginArray();
          while (jsonReader.hasNext()) {
            builder.configValues.add(configValueAdapter.read(jsonReader));
          }

          jsonReader.endArray();
        } else if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          builder.configValues.add(configValueAdapter.read(jsonReader));
        }
      }

      jsonReader.endObject();
      return new GetConfigValuesResponse(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      ItemList instance = (ItemList) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      ImmutableList<ConfigValue> nullableItems = instance.getItems();

      {
        jsonWriter.name("configValues");
        jsonWriter.beginArray();
        ListIterator<ConfigValue> it = nullableItems.listIterator(0);
        while (it.hasNext()) {
          ConfigValue item = it.next();
          configValueAdapter.write(jsonWriter, item);
        }
        jsonWriter.endArray();
      }
      jsonWriter.endObject();
    }
  }
}
