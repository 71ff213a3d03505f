package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersUserResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (CredentialsEnvelope.class != type.getRawType()
        && UserResponse.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new UserResponseTypeAdapter(gson);
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersUserResponse(UserResponse)";
  }
  
  @Generated(from = "UserResponse", generator = "Gsons")
  public static class UserResponseTypeAdapter extends TypeAdapter<CredentialsEnvelope> {
    public final TypeAdapter<AccountCredentials> userAdapter;
    
    public UserResponseTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(AccountCredentials.class);
    }
    
    @Override
    public void write(com.google.gson.stream.JsonWriter out, CredentialsEnvelope value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("user");
      userAdapter.write(out, value.getCredentials());
      {
        com.google.common.collect.ImmutableMap<String, String> fieldValue = value.getRegionCode();
        if (fieldValue != null) {
          out.name("userProperties");
          out.beginObject();
          for (Map.Entry<String, String> e : fieldValue.entrySet()) {
            out.name(e.getKey());
            out.value(e.getValue());
          }
          out.endObject();
        }
        else if (out.getSerializeNulls()) {
          out.name("userProperties");
          out.nullValue();
        }
      }
      out.endObject();
    }
    
    @Override
    public CredentialsEnvelope read(com.google.gson.stream.JsonReader in) throws IOException {
      // a peeked token of 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      UserResponse.UserResponseBuilder builder = new UserResponse.UserResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'u':
          if ("user".equals(name)) {
            {
              AccountCredentials user = userAdapter.read(in);
              Objects.requireNonNull(user, "user");
              builder.user = user;
              builder.initBits &= ~1L;
              continue;
            }
          } else if ("userProperties".equals(name)) {
            {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              boolean emittedOnce = false;
              in.beginObject();
              while (in.hasNext()) {
                String k = in.nextName();
                String v = in.nextString();
                if (builder.userProperties == null) {
                  builder.userProperties = com.google.common.collect.ImmutableMap.builder();
                }
                builder.userProperties.put(k, v);
                emittedOnce = true;
              }
              if (!emittedOnce) {
                Map<String, String> builderMap = Collections.emptyMap();
                if (builder.userProperties == null) {
                  builder.userProperties = com.google.common.collect.ImmutableMap.builder();
                }
                com.google.common.collect.ImmutableMap.Builder<String, String> mapEntryBuilder = builder.userProperties;
                mapEntryBuilder.putAll(builderMap.entrySet());
              }

              in.endObject();
              continue;
            }
          } else {
            in.skipValue();
            continue;
          }
        default:
          in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 1L) != 0) attributes.add("user");
        throw new IllegalStateException("Cannot build UserResponse, some of required attributes are not set " + attributes);
      }
      return new UserResponse(builder);
    }
  }
}
