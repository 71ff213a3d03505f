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
public final class GsonAdaptersAssignedRole implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    @SuppressWarnings("unchecked") // safe unchecked as checked by the raw type comparison below
    TypeAdapter<T> adapter = (TypeAdapter<T>) createTypeAdapter(gson, type);
    return adapter;
  }

  private TypeAdapter<AssignedRoleValue> createTypeAdapter(
      Gson gson,
      com.google.gson.reflect.TypeToken<?> type) {
    boolean isSelected = AssignedRoleValue.class == type.getRawType()
        || ImmutableAssignedRole.class == type.getRawType();

    if (isSelected) {
      return (TypeAdapter<AssignedRoleValue>) (TypeAdapter) new AssignedRoleTypeAdapter(
          gson
      );
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAssignedRole(AssignedRole)";
  }

  @Generated(from = "AssignedRole", generator = "Gsons")
  public static class AssignedRoleTypeAdapter extends TypeAdapter<AssignedRoleValue> {
    public final TypeAdapter<Role> roleAdapter;
    public final TypeAdapter<TypedNamedIdentifier> resourcesAdapter;

    public AssignedRoleTypeAdapter(Gson gson) {
      this.roleAdapter = gson.getAdapter(Role.class);
      this.resourcesAdapter = gson.getAdapter(TypedNamedIdentifier.class);
    }

    @Override
    public AssignedRoleValue read(JsonReader in) throws IOException {
      // 9 is the null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAssignedRole.Builder builder = new ImmutableAssignedRole.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'r': {
          if ("role".equals(name)) {
            readRole(in, builder);
            continue;
          }
          if ("resources".equals(name)) {
            readResources(in, builder);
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
          attributes.add("role");
        }
        throw new IllegalStateException(
            "Cannot build AssignedRole, some of required attributes are not set " + attributes);
      }
      return new ImmutableAssignedRole(builder);
    }

    @Override
    public void write(JsonWriter out, AssignedRoleValue value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      writeRole(out, value);
      writeResources(out, value);
      out.endObject();
    }

    private void readRole(JsonReader in, ImmutableAssignedRole.Builder builder)
        throws IOException {
      Role role = roleAdapter.read(in);
      Objects.requireNonNull(role, "role");
      builder.initBits &= ~1L;
      builder.role = role;
    }

    private void readResources(JsonReader in, ImmutableAssignedRole.Builder builder)
        throws IOException {
      JsonToken peek = in.peek();
      // 1 is the array start token, 9 the null token
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.resources.add(resourcesAdapter.read(in));
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.resources.add(resourcesAdapter.read(in));
      }
    }

    private void writeRole(JsonWriter out, AssignedRoleValue value)
        throws IOException {
      out.name("role");
      roleAdapter.write(out, value.getRole());
    }

    private void writeResources(JsonWriter out, AssignedRoleValue value)
        throws IOException {
      out.name("resources");
      out.beginArray();
      for (ListIterator<TypedNamedIdentifier> it = value.getResources().listIterator(0); it.hasNext();) {
        resourcesAdapter.write(out, it.next());
      }
      out.endArray();
    }
  }
}
