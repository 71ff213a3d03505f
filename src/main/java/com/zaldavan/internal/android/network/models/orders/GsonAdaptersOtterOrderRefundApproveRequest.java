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
public final class GsonAdaptersOtterOrderRefundApproveRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (OrderPlaceholder.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (OtterOrderRefundApproveRequest.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderRefundApproveRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderRefundApproveRequest(OtterOrderRefundApproveRequest)";
  }

  @Generated(from = "OtterOrderRefundApproveRequest", generator = "Gsons")
  public static class OtterOrderRefundApproveRequestTypeAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      OrderPlaceholder instance = (OrderPlaceholder) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // The type has no attributes, so the whole object is skipped
      reader.skipValue();
      return new OtterOrderRefundApproveRequest();
    }
  }
}
