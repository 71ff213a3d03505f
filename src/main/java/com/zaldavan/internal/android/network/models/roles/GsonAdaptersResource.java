package com.zaldavan.internal.android.network.models.roles;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.roles", generator = "Gsons")
public final class GsonAdaptersResource implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    @SuppressWarnings("unchecked") // safe unchecked as checked by the raw type comparison below
    TypeAdapter<T> adapter = (TypeAdapter<T>) createTypeAdapter(gson, type);
    return adapter;
  }

  private TypeAdapter<TypedNamedIdentifier> createTypeAdapter(
      Gson gson,
      com.google.gson.reflect.TypeToken<?> type) {
    boolean isSelected = TypedNamedIdentifier.class == type.getRawType()
        || ImmutableResource.class == type.getRawType();

    if (isSelected) {
      return (TypeAdapter<TypedNamedIdentifier>) (TypeAdapter) new ResourceTypeAdapter();
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersResource(Resource)";
  }

  @Generated(from = "Resource", generator = "Gsons")
  public static class ResourceTypeAdapter extends TypeAdapter<TypedNamedIdentifier> {
    public ResourceTypeAdapter() {
    }

    @Override
    public TypedNamedIdentifier read(JsonReader in) throws IOException {
      // 9 is the null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableResource.Builder builder = new ImmutableResource.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'u': {
          if ("uuid".equals(name)) {
            readUuid(in, builder);
            continue;
          }
        }
        case 'e': {
          if ("externalUuid".equals(name)) {
            readExternalUuid(in, builder);
            continue;
          }
        }
        case 't': {
          if ("type".equals(name)) {
            readType(in, builder);
            continue;
          }
        }
        default: {
          in.skipValue();
        }
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("uuid");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("externalUuid");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("type");
        }
        throw new IllegalStateException(
            "Cannot build Resource, some of required attributes are not set " + attributes);
      }
      return new ImmutableResource(builder);
    }

    @Override
    public void write(JsonWriter out, TypedNamedIdentifier value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      writeUuid(out, value);
      writeExternalUuid(out, value);
      writeType(out, value);
      out.endObject();
    }

    private void readUuid(JsonReader in, ImmutableResource.Builder builder)
        throws IOException {
      String uuid = in.nextString();
      Objects.requireNonNull(uuid, "uuid");
      builder.initBits &= ~1L;
      builder.uuid = uuid;
    }

    private void readExternalUuid(JsonReader in, ImmutableResource.Builder builder)
        throws IOException {
      String externalUuid = in.nextString();
      Objects.requireNonNull(externalUuid, "externalUuid");
      builder.initBits &= ~2L;
      builder.externalUuid = externalUuid;
    }

    private void readType(JsonReader in, ImmutableResource.Builder builder)
        throws IOException {
      String type = in.nextString();
      Objects.requireNonNull(type, "type");
      builder.initBits &= ~4L;
      builder.type = type;
    }

    private void writeUuid(JsonWriter out, TypedNamedIdentifier value)
        throws IOException {
      out.name("uuid");
      out.value(value.getId());
    }

    private void writeExternalUuid(JsonWriter out, TypedNamedIdentifier value)
        throws IOException {
      out.name("externalUuid");
      out.value(value.getName());
    }

    private void writeType(JsonWriter out, TypedNamedIdentifier value)
        throws IOException {
      out.name("type");
      out.value(value.type());
    }
  }
}
