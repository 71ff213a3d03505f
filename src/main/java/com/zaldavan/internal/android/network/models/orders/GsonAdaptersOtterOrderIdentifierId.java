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
public final class GsonAdaptersOtterOrderIdentifierId implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrderLabel.class != rawType && ImmutableOtterOrderIdentifierId.class != rawType) return null;
    Object _res = (TypeAdapter<T>) new OtterOrderIdentifierIdTypeAdapter();
    return (TypeAdapter<T>) _res;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderIdentifierId(OtterOrderIdentifierId)";
  }

  @Generated(
     from = "OtterOrderIdentifierId",
     generator = "Gsons"
  )
  public static class OtterOrderIdentifierIdTypeAdapter
      extends TypeAdapter<OrderLabel> {
    public OtterOrderIdentifierIdTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, OrderLabel value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      out.value(value.getName());
      out.endObject();
    }

    @Override
    public final OrderLabel read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderIdentifierId.OtterOrderIdentifierIdBuilder builder = new ImmutableOtterOrderIdentifierId.OtterOrderIdentifierIdBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'i':
          if ("id".equals(name)) {
            _readId(in, builder);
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
          attributes.add("id");
        }
        String message = "Cannot build OtterOrderIdentifierId, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOtterOrderIdentifierId(builder);
    }

    private void _readId(JsonReader in, ImmutableOtterOrderIdentifierId.OtterOrderIdentifierIdBuilder builder) throws IOException {
      String idValue = in.nextString();
      Objects.requireNonNull(idValue, "id");
      builder.id = idValue;
      builder.sequenceNumber &= ~1L;
    }
  }
}
