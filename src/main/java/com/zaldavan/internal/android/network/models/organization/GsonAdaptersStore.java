package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStore implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class<? super T> rawType = type.getRawType();
    if (Store.class == rawType
        || ImmutableStore.class == rawType) {
      return (TypeAdapter<T>) new StoreTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersStore(Store)";
  }

  @Generated(from = "Store", generator = "Gsons")
  public static class StoreTypeAdapter extends TypeAdapter<Store> {
    public final TypeAdapter<StoreContact> contactAdapter;
    public final TypeAdapter<StoreConfiguration> configAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<ZonedDateTime> deletedAtAdapter;

    public StoreTypeAdapter(Gson gson) {
      this.contactAdapter = gson.getAdapter(StoreContact.class);
      this.configAdapter = gson.getAdapter(StoreConfiguration.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.deletedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(JsonWriter out, Store value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeId");
      out.value(value.getStoreId());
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
      out.name("brandId");
      out.value(value.getBrandId());
      out.name("facilityId");
      out.value(value.getFacilityId());
      out.name("organizationId");
      out.value(value.getOrganizationId());
      out.name("tenantType");
      out.value(value.getTenantType());
      out.name("timezone");
      out.value(value.getTimezone());
      out.name("currencyCode");
      out.value(value.getCurrencyCode());
      out.name("contact");
      contactAdapter.write(out, value.getContact());
      out.name("config");
      configAdapter.write(out, value.getConfig());
      {
        ZonedDateTime $$value = value.getCreatedAt();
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
        ZonedDateTime $$value = value.getUpdatedAt();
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
      out.name("currentVersion");
      out.value(value.getCurrentVersion());
      {
        ZonedDateTime $$value = value.getDeletedAt();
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
    public final Store read(JsonReader in) throws IOException {
      // peek() reports 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStore.Builder builder = new ImmutableStore.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'b':
          if ("brandId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "brandId");
            builder.brandId = value;
            builder.initBits &= ~2L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'c':
          if ("currencyCode".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "currencyCode");
            builder.currencyCode = value;
            builder.initBits &= ~0x40L;
          }
          else if ("contact".equals(name)) {
            StoreContact contact = contactAdapter.read(in);
            Objects.requireNonNull(contact, "contact");
            builder.contact = contact;
            builder.initBits &= ~0x80L;
          }
          else if ("config".equals(name)) {
            StoreConfiguration config = configAdapter.read(in);
            Objects.requireNonNull(config, "config");
            builder.config = config;
            builder.initBits &= ~0x100L;
          }
          else if ("createdAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.createdAt = createdAtAdapter.read(in);
            }
          }
          else if ("currentVersion".equals(name)) {
            builder.currentVersion = in.nextInt();
            builder.initBits &= ~0x200L;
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
        case 'f':
          if ("facilityId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "facilityId");
            builder.facilityId = value;
            builder.initBits &= ~4L;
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
            String value = in.nextString();
            Objects.requireNonNull(value, "organizationId");
            builder.organizationId = value;
            builder.initBits &= ~8L;
          }
          else {
            in.skipValue();
          }
          break;
        case 's':
          if ("storeId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "storeId");
            builder.storeId = value;
            builder.initBits &= ~1L;
          }
          else {
            in.skipValue();
          }
          break;
        case 't':
          if ("tenantType".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "tenantType");
            builder.tenantType = value;
            builder.initBits &= ~0x10L;
          }
          else if ("timezone".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "timezone");
            builder.timezone = value;
            builder.initBits &= ~0x20L;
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
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("storeId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("brandId");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("facilityId");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("organizationId");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("tenantType");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("timezone");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("currencyCode");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          attributes.add("contact");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          attributes.add("config");
        }
        if ((builder.initBits & 0x200L) != 0L) {
          attributes.add("currentVersion");
        }
        String message = 
            "Cannot build Store, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableStore(builder);
    }
  }
}
