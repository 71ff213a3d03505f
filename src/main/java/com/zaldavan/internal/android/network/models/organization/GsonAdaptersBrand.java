package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.organization",
    generator = "Gsons")
public final class GsonAdaptersBrand implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Tenant.class != type.getRawType()
        && ImmutableBrand.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new BrandTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersBrand(" + "Brand" + ")";
  }

  @Generated(from = "Brand", generator = "Gsons")
  public static class BrandTypeAdapter extends TypeAdapter<Tenant> {

    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;

    public BrandTypeAdapter(Gson gson) {
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(JsonWriter out, Tenant value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      out.value(value.name());
      out.name("brandId");
      out.value(value.organizationId());
      out.name("organizationId");
      out.value(value.pronounceableName());
      String _id = value.id();
      if (_id != null) {
        out.name("pronounceableName");
        out.value(_id);
      }
      else if (out.getSerializeNulls()) {
        out.name("pronounceableName");
        out.nullValue();
      }
      String _shortName = value.shortName();
      if (_shortName != null) {
        out.name("shortName");
        out.value(_shortName);
      }
      else if (out.getSerializeNulls()) {
        out.name("shortName");
        out.nullValue();
      }
      out.name("updatedAt");
      updatedAtAdapter.write(out, value.updatedAt());
      out.name("createdAt");
      createdAtAdapter.write(out, value.createdAt());
      out.endObject();
    }

    @Override
    public final Tenant read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBrand.Builder builder = new ImmutableBrand.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String nextName = in.nextName();
        switch (nextName.charAt(0)) {
        case 'n':
          if ("name".equals(nextName)) {
            String nameTypeAdapterRead = in.nextString();
            Objects.requireNonNull(nameTypeAdapterRead, "name");
            builder.name = nameTypeAdapterRead;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'b':
          if ("brandId".equals(nextName)) {
            String brandIdTypeAdapterRead = in.nextString();
            Objects.requireNonNull(brandIdTypeAdapterRead, "brandId");
            builder.brandId = brandIdTypeAdapterRead;
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        case 'o':
          if ("organizationId".equals(nextName)) {
            String organizationIdTypeAdapterRead = in.nextString();
            Objects.requireNonNull(organizationIdTypeAdapterRead, "organizationId");
            builder.organizationId = organizationIdTypeAdapterRead;
            builder.initBits &= ~0x4L;
            continue;
          }
          break;
        case 'u':
          if ("updatedAt".equals(nextName)) {
            ZonedDateTime updatedAtTypeAdapterRead = updatedAtAdapter.read(in);
            Objects.requireNonNull(updatedAtTypeAdapterRead, "updatedAt");
            builder.updatedAt = updatedAtTypeAdapterRead;
            builder.initBits &= ~0x8L;
            continue;
          }
          break;
        case 'c':
          if ("createdAt".equals(nextName)) {
            ZonedDateTime createdAtTypeAdapterRead = createdAtAdapter.read(in);
            Objects.requireNonNull(createdAtTypeAdapterRead, "createdAt");
            builder.createdAt = createdAtTypeAdapterRead;
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        case 'p':
          if ("pronounceableName".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.pronounceableName = in.nextString();
            }
            continue;
          }
          break;
        case 's':
          if ("shortName".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.shortName = in.nextString();
            }
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> missingAttributes = new ArrayList<>();
        if ((builder.initBits & 0x1L) != 0L) {
          missingAttributes.add("name");
        }
        if ((builder.initBits & 0x2L) != 0L) {
          missingAttributes.add("brandId");
        }
        if ((builder.initBits & 0x4L) != 0L) {
          missingAttributes.add("organizationId");
        }
        if ((builder.initBits & 0x8L) != 0L) {
          missingAttributes.add("updatedAt");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          missingAttributes.add("createdAt");
        }
        String message = 
            "Cannot build Brand, some of required attributes are not set " + missingAttributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableBrand(builder);
    }
  }
}
