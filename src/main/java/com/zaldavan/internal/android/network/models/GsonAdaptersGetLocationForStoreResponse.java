package com.zaldavan.internal.android.network.models;

import app.imageload.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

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
      if (jsonReader.peek() == 9) {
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
        Preconditions.checkNotNull(locationIdValue, "locationId");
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
        String message = androidx.appcompat.widget.i0_2.g(
            "Cannot build GetLocationForStoreResponse, some of required attributes are not set ", attributes);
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
