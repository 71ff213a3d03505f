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

/**
 * Gson TypeAdapters for Json Object mapping with generated {@link Organization} and {@link ImmutableAccount}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersAccount implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean acceptable = Organization.class == rawType
        || ImmutableAccount.class == rawType;
    return acceptable
        ? (TypeAdapter<T>) new AccountTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAccount(Account)";
  }


  @Generated(from = "Account", generator = "Gsons")
  public static class AccountTypeAdapter extends TypeAdapter<Organization> {
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<ZonedDateTime> deletedAtAdapter;
    public final TypeAdapter<Integration> accountStatusAdapter;
    public final TypeAdapter<StoreIdentifier> owningEntityAdapter;

    public AccountTypeAdapter(Gson gson) {
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.deletedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.accountStatusAdapter = gson.getAdapter(Integration.class);
      this.owningEntityAdapter = gson.getAdapter(StoreIdentifier.class);
    }

    @Override
    public void write(JsonWriter out, Organization value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("accountId");
      out.value(value.getAccountId());
      out.name("storeId");
      out.value(value.getStoreId());
      out.name("accountTypeSlug");
      out.value(value.getAccountTypeSlug());
      out.name("isActive");
      out.value(value.isActive());
      out.name("currentVersion");
      out.value(value.getCurrentVersion());
      ZonedDateTime valueCreatedAt = value.getCreatedAt();
      if (valueCreatedAt != null) {
        out.name("createdAt");
        createdAtAdapter.write(out, valueCreatedAt);
      } else if (out.getSerializeNulls()) {
        out.name("createdAt");
        out.nullValue();
      }
      ZonedDateTime valueUpdatedAt = value.getUpdatedAt();
      if (valueUpdatedAt != null) {
        out.name("updatedAt");
        updatedAtAdapter.write(out, valueUpdatedAt);
      } else if (out.getSerializeNulls()) {
        out.name("updatedAt");
        out.nullValue();
      }
      ZonedDateTime valueDeletedAt = value.getDeletedAt();
      if (valueDeletedAt != null) {
        out.name("deletedAt");
        deletedAtAdapter.write(out, valueDeletedAt);
      } else if (out.getSerializeNulls()) {
        out.name("deletedAt");
        out.nullValue();
      }
      Integration valueAccountStatus = value.getAccountStatus();
      if (valueAccountStatus != null) {
        out.name("accountStatus");
        accountStatusAdapter.write(out, valueAccountStatus);
      } else if (out.getSerializeNulls()) {
        out.name("accountStatus");
        out.nullValue();
      }
      StoreIdentifier valueOwningEntity = value.getOwningEntity();
      if (valueOwningEntity != null) {
        out.name("owningEntity");
        owningEntityAdapter.write(out, valueOwningEntity);
      } else if (out.getSerializeNulls()) {
        out.name("owningEntity");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Organization read(JsonReader in) throws IOException {
      // token 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccount.Builder builder = new ImmutableAccount.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("accountId".equals(name)) {
            String accountId = in.nextString();
            Objects.requireNonNull(accountId, "accountId");
            builder.accountId = accountId;
            builder.initBits &= ~1L;
          }
          else if ("accountTypeSlug".equals(name)) {
            String accountTypeSlug = in.nextString();
            Objects.requireNonNull(accountTypeSlug, "accountTypeSlug");
            builder.accountTypeSlug = accountTypeSlug;
            builder.initBits &= ~4L;
          }
          else if ("accountStatus".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.accountStatus = accountStatusAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'c':
          if ("currentVersion".equals(name)) {
            builder.currentVersion = in.nextInt();
            builder.initBits &= ~0x10L;
          }
          else if ("createdAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.createdAt = createdAtAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 's':
          if ("storeId".equals(name)) {
            String storeId = in.nextString();
            Objects.requireNonNull(storeId, "storeId");
            builder.storeId = storeId;
            builder.initBits &= ~2L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'i':
          if ("isActive".equals(name)) {
            builder.isActive = in.nextBoolean();
            builder.initBits &= ~8L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'd':
          if ("deletedAt".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.deletedAt = deletedAtAdapter.read(in);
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
            }
            else {
              builder.updatedAt = updatedAtAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        case 'o':
          if ("owningEntity".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.owningEntity = owningEntityAdapter.read(in);
            }
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("accountId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("storeId");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("accountTypeSlug");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("isActive");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("currentVersion");
        }
        String message = "Cannot build Account, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAccount(builder);
    }
  }
}
