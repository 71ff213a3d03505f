package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersUser implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (AccountCredentials.class != type.getRawType()
        && User.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new UserTypeAdapter();
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersUser(User)";
  }
  
  @Generated(from = "User", generator = "Gsons")
  public static class UserTypeAdapter extends TypeAdapter<AccountCredentials> {
    
    @Override
    public void write(com.google.gson.stream.JsonWriter out, AccountCredentials value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("userId");
      out.value(value.getSecret());
      out.name("email");
      out.value(value.getToken());
      {
        String fieldValue = value.name();
        if (fieldValue != null) {
          out.name("name");
          out.value(fieldValue);
        }
        else if (out.getSerializeNulls()) {
          out.name("name");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getPassword();
        if (fieldValue != null) {
          out.name("phone");
          out.value(fieldValue);
        }
        else if (out.getSerializeNulls()) {
          out.name("phone");
          out.nullValue();
        }
      }
      out.name("organizationId");
      out.value(value.getRegion());
      out.name("needsPasswordReset");
      out.value(value.isActive());
      out.name("active");
      out.value(value.isLocked());
      out.endObject();
    }
    
    @Override
    public AccountCredentials read(com.google.gson.stream.JsonReader in) throws IOException {
      // a peeked token of 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      User.UserBuilder builder = new User.UserBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'u':
          if ("userId".equals(name)) {
            {
              String userId = in.nextString();
              Objects.requireNonNull(userId, "userId");
              builder.username = userId;
              builder.initBits &= ~1L;
              continue;
            }
          } else {
            in.skipValue();
            continue;
          }
        case 'e':
          if ("email".equals(name)) {
            {
              String email = in.nextString();
              Objects.requireNonNull(email, "email");
              builder.id = email;
              builder.initBits &= ~2L;
              continue;
            }
          } else {
            in.skipValue();
            continue;
          }
        case 'n':
          if ("name".equals(name)) {
            {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              builder.fullName = in.nextString();
              continue;
            }
          } else if ("needsPasswordReset".equals(name)) {
            {
              boolean needsPasswordReset = in.nextBoolean();
              builder.needsPasswordReset = needsPasswordReset;
              builder.initBits &= ~8L;
              continue;
            }
          } else {
            in.skipValue();
            continue;
          }
        case 'o':
          if ("organizationId".equals(name)) {
            {
              String organizationId = in.nextString();
              Objects.requireNonNull(organizationId, "organizationId");
              builder.organizationId = organizationId;
              builder.initBits &= ~4L;
              continue;
            }
          } else {
            in.skipValue();
            continue;
          }
        case 'p':
          if ("phone".equals(name)) {
            {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              builder.email = in.nextString();
              continue;
            }
          } else {
            in.skipValue();
            continue;
          }
        case 'a':
          if ("active".equals(name)) {
            {
              boolean active = in.nextBoolean();
              builder.active = active;
              builder.initBits &= ~0x10L;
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
        if ((builder.initBits & 1L) != 0) attributes.add("userId");
        if ((builder.initBits & 2L) != 0) attributes.add("email");
        if ((builder.initBits & 4L) != 0) attributes.add("organizationId");
        if ((builder.initBits & 8L) != 0) attributes.add("needsPasswordReset");
        if ((builder.initBits & 0x10L) != 0) attributes.add("active");
        throw new IllegalStateException("Cannot build User, some of required attributes are not set " + attributes);
      }
      return new User(builder);
    }
  }
}
