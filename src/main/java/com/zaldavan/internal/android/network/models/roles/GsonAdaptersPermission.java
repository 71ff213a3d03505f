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
public final class GsonAdaptersPermission implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    @SuppressWarnings("unchecked") // safe unchecked as checked by the raw type comparison below
    TypeAdapter<T> adapter = (TypeAdapter<T>) createTypeAdapter(gson, type);
    return adapter;
  }

  private TypeAdapter<TypedIdentifier> createTypeAdapter(
      Gson gson,
      com.google.gson.reflect.TypeToken<?> type) {
    boolean isSelected = TypedIdentifier.class == type.getRawType()
        || ImmutablePermission.class == type.getRawType();

    if (isSelected) {
      return (TypeAdapter<TypedIdentifier>) (TypeAdapter) new PermissionTypeAdapter();
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPermission(Permission)";
  }

  @Generated(from = "Permission", generator = "Gsons")
  public static class PermissionTypeAdapter extends TypeAdapter<TypedIdentifier> {
    public PermissionTypeAdapter() {
    }

    @Override
    public TypedIdentifier read(JsonReader in) throws IOException {
      // 9 is the null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePermission.Builder builder = new ImmutablePermission.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p': {
          if ("permissionId".equals(name)) {
            readPermissionId(in, builder);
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
          attributes.add("permissionId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("type");
        }
        throw new IllegalStateException(
            "Cannot build Permission, some of required attributes are not set " + attributes);
      }
      return new ImmutablePermission(builder);
    }

    @Override
    public void write(JsonWriter out, TypedIdentifier value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      writePermissionId(out, value);
      writeType(out, value);
      out.endObject();
    }

    private void readPermissionId(JsonReader in, ImmutablePermission.Builder builder)
        throws IOException {
      String permissionId = in.nextString();
      Objects.requireNonNull(permissionId, "permissionId");
      builder.initBits &= ~1L;
      builder.permissionId = permissionId;
    }

    private void readType(JsonReader in, ImmutablePermission.Builder builder)
        throws IOException {
      String type = in.nextString();
      Objects.requireNonNull(type, "type");
      builder.initBits &= ~2L;
      builder.type = type;
    }

    private void writePermissionId(JsonWriter out, TypedIdentifier value)
        throws IOException {
      out.name("permissionId");
      out.value(value.getId());
    }

    private void writeType(JsonWriter out, TypedIdentifier value)
        throws IOException {
      out.name("type");
      out.value(value.type());
    }
  }
}
