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
import java.util.Objects;

@Generated(
   from = "com.zaldavan.internal.android.network.models.orders",
   generator = "Gsons"
)
public final class GsonAdaptersOtterOrderIdentifier implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (StringPair.class != rawType && ImmutableOtterOrderIdentifier.class != rawType) return null;
    Object _res = (TypeAdapter<T>) new OtterOrderIdentifierTypeAdapter();
    return (TypeAdapter<T>) _res;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderIdentifier(OtterOrderIdentifier)";
  }

  @Generated(
     from = "OtterOrderIdentifier",
     generator = "Gsons"
  )
  public static class OtterOrderIdentifierTypeAdapter
      extends TypeAdapter<StringPair> {
    public OtterOrderIdentifierTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, StringPair value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      out.value(value.getId());
      out.name("displayId");
      out.value(value.getDisplayId());
      out.endObject();
    }

    @Override
    public final StringPair read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderIdentifier.OtterOrderIdentifierBuilder builder = new ImmutableOtterOrderIdentifier.OtterOrderIdentifierBuilder();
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
        case 'd':
          if ("displayId".equals(name)) {
            _readDisplayId(in, builder);
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableOtterOrderIdentifier(builder);
    }

    private void _readId(JsonReader in, ImmutableOtterOrderIdentifier.OtterOrderIdentifierBuilder builder) throws IOException {
      String idValue = in.nextString();
      Objects.requireNonNull(idValue, "id");
      builder.id = idValue;
    }

    private void _readDisplayId(JsonReader in, ImmutableOtterOrderIdentifier.OtterOrderIdentifierBuilder builder) throws IOException {
      String displayIdValue = in.nextString();
      Objects.requireNonNull(displayIdValue, "displayId");
      builder.displayId = displayIdValue;
    }
  }
}
