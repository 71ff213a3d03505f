package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(
  from = "com.zaldavan.internal.android.network.integrations",
  generator = "Gsons"
)
public final class GsonAdaptersIcon implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean adapt = false;
    adapt |= Label.class == rawType;
    adapt |= ImmutableIcon.class == rawType;
    if (adapt) return (TypeAdapter<T>) new IconTypeAdapter();
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersIcon(Icon)";
  }

  @Generated(
    from = "Icon",
    generator = "Gsons"
  )
  public static class IconTypeAdapter extends TypeAdapter<Label> {
    public IconTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, Label instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("url");
      out.value(instance.getText());
      out.endObject();
    }

    @Override
    public final Label read(JsonReader in) throws IOException {
      // peek() code 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableIcon.Builder builder = new ImmutableIcon.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) != 'u') {
          in.skipValue();
          continue;
        }
        if ("url".equals(name)) {
            String url = in.nextString();
            Objects.requireNonNull(url, "url");
            builder.url = url;
            builder.initBits &= ~1L;
            continue;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("url");
        }
        String message = "Cannot build Icon, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableIcon(builder);
    }
  }
}
