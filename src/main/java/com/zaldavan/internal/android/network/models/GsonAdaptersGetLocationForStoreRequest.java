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
public final class GsonAdaptersGetLocationForStoreRequest implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(TextValue.class == rawType) && !(GetLocationForStoreRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new GetLocationForStoreRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetLocationForStoreRequest(GetLocationForStoreRequest)";
  }

  @Generated(from = "GetLocationForStoreRequest", generator = "Gsons")
  public static class GetLocationForStoreRequestTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // 9 is the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      GetLocationForStoreRequest.Builder builder = new GetLocationForStoreRequest.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        if (key.charAt(0) != 'f' || !"facilityId".equals(key)) {
          jsonReader.skipValue();
          continue;
        }
        String facilityIdValue = jsonReader.nextString();
        Objects.requireNonNull(facilityIdValue, "facilityId");
        builder.facilityId = facilityIdValue;
        builder.initBits &= ~1L;
      }

      jsonReader.endObject();
      // Every bit still set marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("facilityId");
        }
        String message = 
            "Cannot build GetLocationForStoreRequest, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new GetLocationForStoreRequest(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      TextValue instance = (TextValue) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      {
        jsonWriter.name("facilityId");
        jsonWriter.value(instance.getValue());
      }
      jsonWriter.endObject();
    }
  }
}
