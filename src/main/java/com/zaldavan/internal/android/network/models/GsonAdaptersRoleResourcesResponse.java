package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.roles.UserRoleResources;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersRoleResourcesResponse implements TypeAdapterFactory {
  public GsonAdaptersRoleResourcesResponse() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (RoleHolder.class == rawType
        || RoleResourcesResponse.class == type.getRawType())
        ? (TypeAdapter<T>) new RoleResourcesResponseTypeAdapter(gson)
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRoleResourcesResponse(RoleResourcesResponse)";
  }


  @Generated(from = "RoleResourcesResponse", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class RoleResourcesResponseTypeAdapter extends TypeAdapter<RoleHolder> {
    public final TypeAdapter<UserRoleResources> userAdapter;

    public RoleResourcesResponseTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(UserRoleResources.class);
    }

      @Override
      public  RoleResourcesResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            RoleResourcesResponse.Builder builder = new RoleResourcesResponse.Builder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'u':
                          if ("user".equals(name)) {
                              UserRoleResources value = userAdapter.read(in);
                              Objects.requireNonNull(value, "user");
                              builder.user = value;
                              builder.initBits &= ~(long)1L;
                              continue;
                          }
                          break;
                  }
                  in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                List<String> attributes = new ArrayList<String>();
                if ((builder.initBits & (long)1L) != 0) attributes.add("user");
                throw new IllegalStateException("Cannot build RoleResourcesResponse, some of required attributes are not set " + attributes);
            }
            return new RoleResourcesResponse(builder);
      }

      @Override
      public  void write(JsonWriter out, RoleHolder value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            out.name("user");
            userAdapter.write(out, value.getRole());
            out.endObject();
      }
  }
}
