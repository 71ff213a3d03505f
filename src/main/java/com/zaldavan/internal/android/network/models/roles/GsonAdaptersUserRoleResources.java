package com.zaldavan.internal.android.network.models.roles;


import com.zaldavan.internal.android.network.models.AccountCredentials;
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
public final class GsonAdaptersUserRoleResources implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    @SuppressWarnings("unchecked") // safe unchecked as checked by the raw type comparison below
    TypeAdapter<T> adapter = (TypeAdapter<T>) createTypeAdapter(gson, type);
    return adapter;
  }

  private TypeAdapter<UserRoleResources> createTypeAdapter(
      Gson gson,
      com.google.gson.reflect.TypeToken<?> type) {
    boolean isSelected = UserRoleResources.class == type.getRawType()
        || ImmutableUserRoleResources.class == type.getRawType();

    if (isSelected) {
      return (TypeAdapter<UserRoleResources>) (TypeAdapter) new UserRoleResourcesTypeAdapter(
          gson
      );
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersUserRoleResources(UserRoleResources)";
  }

  @Generated(from = "UserRoleResources", generator = "Gsons")
  public static class UserRoleResourcesTypeAdapter extends TypeAdapter<UserRoleResources> {
    public final TypeAdapter<AccountCredentials> userAdapter;
    public final TypeAdapter<AssignedRoleValue> assignedRolesAdapter;

    public UserRoleResourcesTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(AccountCredentials.class);
      this.assignedRolesAdapter = gson.getAdapter(AssignedRoleValue.class);
    }

    @Override
    public UserRoleResources read(JsonReader in) throws IOException {
      // 9 is the null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableUserRoleResources.ImmutableUserRoleResourcesBuilder builder = new ImmutableUserRoleResources.ImmutableUserRoleResourcesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'u': {
          if ("user".equals(name)) {
            readUser(in, builder);
            continue;
          }
        }
        case 'a': {
          if ("assignedRoles".equals(name)) {
            readAssignedRoles(in, builder);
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
          attributes.add("user");
        }
        throw new IllegalStateException(
            "Cannot build UserRoleResources, some of required attributes are not set " + attributes);
      }
      return new ImmutableUserRoleResources(builder);
    }

    @Override
    public void write(JsonWriter out, UserRoleResources value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      writeUser(out, value);
      writeAssignedRoles(out, value);
      out.endObject();
    }

    private void readUser(JsonReader in, ImmutableUserRoleResources.ImmutableUserRoleResourcesBuilder builder)
        throws IOException {
      AccountCredentials user = userAdapter.read(in);
      Objects.requireNonNull(user, "user");
      builder.user = user;
      builder.initBits &= ~1L;
    }

    private void readAssignedRoles(JsonReader in, ImmutableUserRoleResources.ImmutableUserRoleResourcesBuilder builder)
        throws IOException {
      JsonToken peek = in.peek();
      // 1 is the array start token, 9 the null token
      if (peek == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.assignedRolesBuilder.add(assignedRolesAdapter.read(in));
        }
        in.endArray();
      } else if (peek == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.assignedRolesBuilder.add(assignedRolesAdapter.read(in));
      }
    }

    private void writeUser(JsonWriter out, UserRoleResources value)
        throws IOException {
      out.name("user");
      userAdapter.write(out, value.getUser());
    }

    private void writeAssignedRoles(JsonWriter out, UserRoleResources value)
        throws IOException {
      out.name("assignedRoles");
      out.beginArray();
      for (ListIterator<AssignedRoleValue> it = value.getAssignedRoles().listIterator(0); it.hasNext();) {
        assignedRolesAdapter.write(out, it.next());
      }
      out.endArray();
    }
  }
}
