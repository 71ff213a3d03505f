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
public final class GsonAdaptersGetMissedOrderRequest implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(NamedPair.class == rawType) && !(GetMissedOrderRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new GetMissedOrderRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetMissedOrderRequest(GetMissedOrderRequest)";
  }

  @Generated(from = "GetMissedOrderRequest", generator = "Gsons")
  public static class GetMissedOrderRequestTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // 9 is the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      GetMissedOrderRequest.GetMissedOrderRequestBuilder builder = new GetMissedOrderRequest.GetMissedOrderRequestBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        char c = key.charAt(0);
        if (c == 'o') {
          if ("ofoSlug".equals(key)) {
            String ofoSlugValue = jsonReader.nextString();
            Objects.requireNonNull(ofoSlugValue, "ofoSlug");
            builder.ofoSlug = ofoSlugValue;
            builder.initBits &= ~2L;
            continue;
          }
          jsonReader.skipValue();
        } else if (c == 's') {
          if ("storeId".equals(key)) {
            String storeIdValue = jsonReader.nextString();
            Objects.requireNonNull(storeIdValue, "storeId");
            builder.storeId = storeIdValue;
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
          attributes.add("storeId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("ofoSlug");
        }
        String message = 
            "Cannot build GetMissedOrderRequest, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new GetMissedOrderRequest(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      NamedPair instance = (NamedPair) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      {
        jsonWriter.name("storeId");
        jsonWriter.value(instance.getName());
      }
      {
        jsonWriter.name("ofoSlug");
        jsonWriter.value(instance.getValue());
      }
      jsonWriter.endObject();
    }
  }
}
