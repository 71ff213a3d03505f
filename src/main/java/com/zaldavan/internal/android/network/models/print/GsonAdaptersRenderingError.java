package com.zaldavan.internal.android.network.models.print;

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

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersRenderingError implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (com.zaldavan.internal.android.network.models.print.PrintOptions.class == typeToken.getRawType()
        || com.zaldavan.internal.android.network.models.print.RenderingError.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new RenderingErrorTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRenderingError(RenderingError)";
  }

  @Generated(from = "RenderingError", generator = "Gsons")
  public static class RenderingErrorTypeAdapter extends TypeAdapter<com.zaldavan.internal.android.network.models.print.PrintOptions> {
    public RenderingErrorTypeAdapter() {
    }

    @Override
    public final com.zaldavan.internal.android.network.models.print.PrintOptions read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      RenderingError.Builder builder = new RenderingError.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 'm': {
            if ("message".equals(_key)) {
              String message = reader.nextString();
              Objects.requireNonNull(message, "message");
              builder.message = message;
              continue;
            }
          }
          //$FALL-THROUGH$
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new RenderingError(builder);
    }

    @Override
    public final void write(JsonWriter writer, com.zaldavan.internal.android.network.models.print.PrintOptions instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("message");
      writer.value(instance.getLabel());
      writer.endObject();
    }
  }
}
