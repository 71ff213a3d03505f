package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
   from = "com.zaldavan.internal.android.network.models.orders",
   generator = "Gsons"
)
public final class GsonAdaptersOtterOrderIdentifierDisplayId implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrderNote.class != rawType && ImmutableOtterOrderIdentifierDisplayId.class != rawType) return null;
    Object _res = (TypeAdapter<T>) new OtterOrderIdentifierDisplayIdTypeAdapter();
    return (TypeAdapter<T>) _res;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderIdentifierDisplayId(OtterOrderIdentifierDisplayId)";
  }

  @Generated(
     from = "OtterOrderIdentifierDisplayId",
     generator = "Gsons"
  )
  public static class OtterOrderIdentifierDisplayIdTypeAdapter
      extends TypeAdapter<OrderNote> {
    public OtterOrderIdentifierDisplayIdTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, OrderNote value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("displayId");
      out.value(value.getText());
      out.endObject();
    }

    @Override
    public final OrderNote read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderIdentifierDisplayId.OtterOrderIdentifierDisplayIdBuilder builder = new ImmutableOtterOrderIdentifierDisplayId.OtterOrderIdentifierDisplayIdBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("displayId".equals(name)) {
            _readText(in, builder);
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      // each bit still set marks a required attribute that was not read
      if (builder.sequenceNumber != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.sequenceNumber & 1L) != 0L) {
          attributes.add("displayId");
        }
        String message = "Cannot build OtterOrderIdentifierDisplayId, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOtterOrderIdentifierDisplayId(builder);
    }

    private void _readText(JsonReader in, ImmutableOtterOrderIdentifierDisplayId.OtterOrderIdentifierDisplayIdBuilder builder) throws IOException {
      String textValue = in.nextString();
      Objects.requireNonNull(textValue, "displayId");
      builder.displayId = textValue;
      builder.sequenceNumber &= ~1L;
    }
  }
}
