package com.zaldavan.internal.android.network.models;

import collect.view.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ListIterator;

import org.immutables.value.Generated;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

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
      if (jsonReader.peek() == 9) {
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
        if (jsonReader.peek() == 1) {
          jsonReader.beginArray();
          while (jsonReader.hasNext()) {
            builder.items.add(configValueAdapter.read(jsonReader));
          }

          jsonReader.endArray();
        } else if (jsonReader.peek() == 9) {
          jsonReader.nextNull();
        } else {
          builder.items.add(configValueAdapter.read(jsonReader));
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
