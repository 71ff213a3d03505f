package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersGetLocationForStoreResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(SimpleValue.class == rawType) && !(GetLocationForStoreResponse.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new GetLocationForStoreResponseTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetLocationForStoreResponse(GetLocationForStoreResponse)";
  }

  @Generated(from = "GetLocationForStoreResponse", generator = "Gsons")
  public static class GetLocationForStoreResponseTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // 9 is the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      GetLocationForStoreResponse.GetLocationForStoreResponseBuilder builder = new GetLocationForStoreResponse.GetLocationForStoreResponseBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        if (key.charAt(0) != 'l' || !"locationId".equals(key)) {
          jsonReader.skipValue();
          continue;
        }
        String locationIdValue = jsonReader.nextString();
        Objects.requireNonNull(locationIdValue, "locationId");
        builder.locationId = locationIdValue;
        builder.initBits &= ~1L;
      }

      jsonReader.endObject();
      // Every bit still set marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("locationId");
        }
        String message = 
            "Cannot build GetLocationForStoreResponse, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new GetLocationForStoreResponse(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      SimpleValue instance = (SimpleValue) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      {
        jsonWriter.name("locationId");
        jsonWriter.value(instance.getValue());
      }
      jsonWriter.endObject();
    }
  }
}
