package com.zaldavan.internal.android.network.models.print;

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

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersRenderedImage implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (com.zaldavan.internal.android.network.models.print.TicketTemplateId.class == typeToken.getRawType()
        || com.zaldavan.internal.android.network.models.print.RenderedImage.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new RenderedImageTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRenderedImage(RenderedImage)";
  }

  @Generated(from = "RenderedImage", generator = "Gsons")
  public static class RenderedImageTypeAdapter extends TypeAdapter<com.zaldavan.internal.android.network.models.print.TicketTemplateId> {
    public RenderedImageTypeAdapter() {
    }

    @Override
    public final com.zaldavan.internal.android.network.models.print.TicketTemplateId read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      RenderedImage.RenderedImageBuilder builder = new RenderedImage.RenderedImageBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 'b': {
            if ("base64PngImage".equals(_key)) {
              String base64PngImage = reader.nextString();
              Objects.requireNonNull(base64PngImage, "base64PngImage");
              builder.base64PngImage = base64PngImage;
              builder.initBits &= ~1L;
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
      // a required attribute was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("base64PngImage");
        }
        String message = "Cannot build RenderedImage, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new RenderedImage(builder);
    }

    @Override
    public final void write(JsonWriter writer, com.zaldavan.internal.android.network.models.print.TicketTemplateId instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("base64PngImage");
      writer.value(instance.base64PngImage());
      writer.endObject();
    }
  }
}
