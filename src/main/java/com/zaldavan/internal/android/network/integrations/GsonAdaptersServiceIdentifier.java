package com.zaldavan.internal.android.network.integrations;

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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
@SuppressWarnings({"all", "warning"})
public final class GsonAdaptersServiceIdentifier implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Titled.class != rawType && ImmutableServiceIdentifier.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ServiceIdentifierTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersServiceIdentifier(ServiceIdentifier)";
  }

  @Generated(from = "ServiceIdentifier", generator = "Gsons")
  @SuppressWarnings({"unused", "warning"})
  public static class ServiceIdentifierTypeAdapter extends TypeAdapter<Titled> {

    public ServiceIdentifierTypeAdapter() {
    }

    @Override
    public final void write(final JsonWriter out, final Titled value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("slug");
        out.value(value.getTitle());
        out.endObject();
      }
    }

    @Override
    public final Titled read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ImmutableServiceIdentifier.ServiceIdentifierBuilder builder = new ImmutableServiceIdentifier.ServiceIdentifierBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's': {
          if ("slug".equals(name)) {
            String slug = in.nextString();
            Objects.requireNonNull(slug, "slug");
            builder.slug = slug;
            builder.initBits &= ~(1L << 0);
            continue;
          }
        }
        default: {
          in.skipValue();
        }
        }
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & (1L << 0)) != 0) {
          attributes.add("slug");
        }
        throw new IllegalStateException("Cannot build ServiceIdentifier, some of required attributes are not set " + attributes);
      }
      return new ImmutableServiceIdentifier(builder);
    }
  }
}
