package com.zaldavan.internal.android.network.models.roles;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ListIterator;

import org.immutables.value.Generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.roles", generator = "Gsons")
public final class GsonAdaptersRole implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    @SuppressWarnings("unchecked") // safe unchecked as checked by the raw type comparison below
    TypeAdapter<T> adapter = (TypeAdapter<T>) createTypeAdapter(gson, type);
    return adapter;
  }

  private TypeAdapter<Role> createTypeAdapter(
      Gson gson,
      com.google.gson.reflect.TypeToken<?> type) {
    boolean isSelected = Role.class == type.getRawType()
        || ImmutableRole.class == type.getRawType();

    if (isSelected) {
      return (TypeAdapter<Role>) (TypeAdapter) new RoleTypeAdapter(
          gson
      );
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersRole(Role)";
  }

  @Generated(from = "Role", generator = "Gsons")
  public static class RoleTypeAdapter extends TypeAdapter<Role> {
    public final TypeAdapter<TypedIdentifier> permissionAdapter;

    public RoleTypeAdapter(Gson gson) {
      this.permissionAdapter = gson.getAdapter(TypedIdentifier.class);
    }

    @Override
    public Role read(JsonReader in) throws IOException {
      // 9 is the null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableRole.ImmutableRoleBuilder builder = new ImmutableRole.ImmutableRoleBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p': {
          if ("permissions".equals(name)) {
            readPermissions(in, builder);
            continue;
          }
        }
        case 'r': {
          if ("roleId".equals(name)) {
            readRoleId(in, builder);
            continue;
          }
        }
        case 'n': {
          if ("name".equals(name)) {
            readName(in, builder);
            continue;
          }
        }
        case 'o': {
          if ("organizationId".equals(name)) {
            readOrganizationId(in, builder);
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
          attributes.add("roleId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("name");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("organizationId");
        }
        throw new IllegalStateException(
            "Cannot build Role, some of required attributes are not set " + attributes);
      }
      return new ImmutableRole(builder);
    }

    @Override
    public void write(JsonWriter out, Role value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      writeRoleId(out, value);
      writeName(out, value);
      writeOrganizationId(out, value);
      writePermissions(out, value);
      out.endObject();
    }

    private void readRoleId(JsonReader in, ImmutableRole.ImmutableRoleBuilder builder)
        throws IOException {
      String roleId = in.nextString();
      Objects.requireNonNull(roleId, "roleId");
      builder.roleId = roleId;
      builder.initBits &= ~1L;
    }

    private void readName(JsonReader in, ImmutableRole.ImmutableRoleBuilder builder)
        throws IOException {
      String name = in.nextString();
      Objects.requireNonNull(name, "name");
      builder.name = name;
      builder.initBits &= ~2L;
    }

    private void readOrganizationId(JsonReader in, ImmutableRole.ImmutableRoleBuilder builder)
        throws IOException {
      String organizationId = in.nextString();
      Objects.requireNonNull(organizationId, "organizationId");
      builder.organizationId = organizationId;
      builder.initBits &= ~4L;
    }

    private void readPermissions(JsonReader in, ImmutableRole.ImmutableRoleBuilder builder)
        throws IOException {
      JsonToken peek = in.peek();
      // 1 is the array start token, 9 the null token
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.permissionsBuilder.add(permissionAdapter.read(in));
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.permissionsBuilder.add(permissionAdapter.read(in));
      }
    }

    private void writeRoleId(JsonWriter out, Role value)
        throws IOException {
      out.name("roleId");
      out.value(value.getRoleId());
    }

    private void writeName(JsonWriter out, Role value)
        throws IOException {
      out.name("name");
      out.value(value.name());
    }

    private void writeOrganizationId(JsonWriter out, Role value)
        throws IOException {
      out.name("organizationId");
      out.value(value.getOrganizationId());
    }

    private void writePermissions(JsonWriter out, Role value)
        throws IOException {
      out.name("permissions");
      out.beginArray();
      for (ListIterator<TypedIdentifier> it = value.getPermissions().listIterator(0); it.hasNext();) {
        permissionAdapter.write(out, it.next());
      }
      out.endArray();
    }
  }
}
