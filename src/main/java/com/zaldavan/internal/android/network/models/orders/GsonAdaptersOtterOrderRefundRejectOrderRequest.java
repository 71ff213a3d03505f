package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderRefundRejectOrderRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (NamedValue.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (OtterOrderRefundRejectOrderRequest.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderRefundRejectOrderRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderRefundRejectOrderRequest(OtterOrderRefundRejectOrderRequest)";
  }

  @Generated(from = "OtterOrderRefundRejectOrderRequest", generator = "Gsons")
  public static class OtterOrderRefundRejectOrderRequestTypeAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      NamedValue instance = (NamedValue) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("restaurantNote");
      writer.value(instance.getValue());
      writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      OtterOrderRefundRejectOrderRequest.OtterOrderRefundRejectOrderRequestBuilder builder = new OtterOrderRefundRejectOrderRequest.OtterOrderRefundRejectOrderRequestBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.charAt(0) == 'r' && "restaurantNote".equals(name)) {
          builder.setRestaurantNote(reader.nextString());
        } else {
          reader.skipValue();
        }
      }
      reader.endObject();
      return builder.build();
    }
  }
}
