package com.zaldavan.internal.android.network.models.onboarding;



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
    from = "com.zaldavan.internal.android.network.models.onboarding",
    generator = "Gsons"
)
public final class GsonAdaptersTokenValue implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (rawType != RedactedCredentials.class && rawType != TokenValue.class) {
      return null;
    }
    return (TypeAdapter<T>) new TokenValueTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTokenValue(TokenValue)";
  }

  @Generated(
      from = "TokenValue",
      generator = "Gsons"
  )
  public static class TokenValueTypeAdapter extends TypeAdapter {
    public TokenValueTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      RedactedCredentials value = (RedactedCredentials) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("key");
      out.value(value.getSecret());
      out.name("value");
      out.value(value.value());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      TokenValue.TokenValueBuilder builder = new TokenValue.TokenValueBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'k':
          if ("key".equals(name)) {
            String keyValue = in.nextString();
            Objects.requireNonNull(keyValue, "key");
            builder.key = keyValue;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'v':
          if ("value".equals(name)) {
            String valueValue = in.nextString();
            Objects.requireNonNull(valueValue, "value");
            builder.value = valueValue;
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("key");
        if ((builder.initBits & 0x2L) != 0) attributes.add("value");
        throw new IllegalStateException("Cannot build TokenValue, some of required attributes are not set " + attributes);
      }
      return new TokenValue(builder);
    }
  }
}
