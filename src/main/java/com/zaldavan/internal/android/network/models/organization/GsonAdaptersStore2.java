package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStore2 implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class<? super T> rawType = type.getRawType();
    if (Store2.class == rawType
        || ImmutableStore2.class == rawType) {
      return (TypeAdapter<T>) new Store2TypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersStore2(Store2)";
  }

  @Generated(from = "Store2", generator = "Gsons")
  public static class Store2TypeAdapter extends TypeAdapter<Store2> {
    public final TypeAdapter<StoreConfiguration> configurationAdapter;
    public final TypeAdapter<StoreSecret> secretAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<ZonedDateTime> deletedAtAdapter;

    public Store2TypeAdapter(Gson gson) {
      this.configurationAdapter = gson.getAdapter(StoreConfiguration.class);
      this.secretAdapter = gson.getAdapter(StoreSecret.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.deletedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(JsonWriter out, Store2 value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      out.value(value.id());
      out.name("organizationId");
      out.value(value.organizationId());
      {
        String $$value = value.name();
        if ($$value != null) {
          out.name("name");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("name");
            out.nullValue();
          }
        }
      }
      {
        String $$value = value.shortName();
        if ($$value != null) {
          out.name("shortName");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("shortName");
            out.nullValue();
          }
        }
      }
      {
        String $$value = value.externalName();
        if ($$value != null) {
          out.name("externalName");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("externalName");
            out.nullValue();
          }
        }
      }
      {
        String $$value = value.timezone();
        if ($$value != null) {
          out.name("timezone");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("timezone");
            out.nullValue();
          }
        }
      }
      {
        String $$value = value.phone();
        if ($$value != null) {
          out.name("phone");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("phone");
            out.nullValue();
          }
        }
      }
      {
        String $$value = value.status();
        if ($$value != null) {
          out.name("status");
          out.value($$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("status");
            out.nullValue();
          }
        }
      }
      out.name("version");
      out.value(value.version());
      out.name("configuration");
      configurationAdapter.write(out, value.configuration());
      {
        StoreSecret $$value = value.secret();
        if ($$value != null) {
          out.name("secret");
          secretAdapter.write(out, $$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("secret");
            out.nullValue();
          }
        }
      }
      {
        ZonedDateTime $$value = value.createdAt();
        if ($$value != null) {
          out.name("createdAt");
          createdAtAdapter.write(out, $$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("createdAt");
            out.nullValue();
          }
        }
      }
      {
        ZonedDateTime $$value = value.updatedAt();
        if ($$value != null) {
          out.name("updatedAt");
          updatedAtAdapter.write(out, $$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("updatedAt");
            out.nullValue();
          }
        }
      }
      {
        ZonedDateTime $$value = value.deletedAt();
        if ($$value != null) {
          out.name("deletedAt");
          deletedAtAdapter.write(out, $$value);
        } else {
          if (out.getSerializeNulls()) {
            out.name("deletedAt");
            out.nullValue();
          }
        }
      }
      out.endObject();
    }

    @Override
    public final Store2 read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStore2.Builder builder = new ImmutableStore2.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("configuration".equals(name)) {
            StoreConfiguration configuration = configurationAdapter.read(in);
            Objects.requireNonNull(configuration, "configuration");
            builder.configuration = configuration;
            builder.initBits &= ~0x8L;
          }
          else if ("createdAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.createdAt = createdAtAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'd':
          if ("deletedAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.deletedAt = deletedAtAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'e':
          if ("externalName".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.externalName = in.nextString();
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'i':
          if ("id".equals(name)) {
            String id = in.nextString();
            Objects.requireNonNull(id, "id");
            builder.id = id;
            builder.initBits &= ~0x1L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'n':
          if ("name".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.name = in.nextString();
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'o':
          if ("organizationId".equals(name)) {
            String organizationId = in.nextString();
            Objects.requireNonNull(organizationId, "organizationId");
            builder.organizationId = organizationId;
            builder.initBits &= ~0x2L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'p':
          if ("phone".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.phone = in.nextString();
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 's':
          if ("shortName".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.shortName = in.nextString();
            }
          }
          else if ("status".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.status = in.nextString();
            }
          }
          else if ("secret".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.secret = secretAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 't':
          if ("timezone".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.timezone = in.nextString();
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'u':
          if ("updatedAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.updatedAt = updatedAtAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'v':
          if ("version".equals(name)) {
            builder.version = in.nextInt();
            builder.initBits &= ~0x4L;
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 0x1L) != 0L) {
          attributes.add("id");
        }
        if ((builder.initBits & 0x2L) != 0L) {
          attributes.add("organizationId");
        }
        if ((builder.initBits & 0x4L) != 0L) {
          attributes.add("version");
        }
        if ((builder.initBits & 0x8L) != 0L) {
          attributes.add("configuration");
        }
        String message =
            "Cannot build Store2, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableStore2(builder);
    }
  }
}
