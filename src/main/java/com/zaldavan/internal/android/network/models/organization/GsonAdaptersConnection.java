package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.organization",
    generator = "Gsons")
public final class GsonAdaptersConnection implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ScopeOverrideDetails.class != type.getRawType()
        && ImmutableConnection.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new ConnectionTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersConnection(" + "Connection" + ")";
  }

  @Generated(from = "Connection", generator = "Gsons")
  public static class ConnectionTypeAdapter extends TypeAdapter<ScopeOverrideDetails> {

    public final TypeAdapter<ConnectionType> typeAdapter;
    public final TypeAdapter<OrganizationConfig> connectionSettingsAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;

    public ConnectionTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(ConnectionType.class);
      this.connectionSettingsAdapter = gson.getAdapter(OrganizationConfig.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(JsonWriter out, ScopeOverrideDetails value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeId");
      out.value(value.id());
      out.name("ofoSlug");
      out.value(value.name());
      out.name("accountId");
      out.value(value.code());
      out.name("serviceSlug");
      out.value(value.label());
      out.name("type");
      typeAdapter.write(out, value.type());
      out.name("connectionStatus");
      out.value(value.description());
      OrganizationConfig _connectionSettings = value.details();
      if (_connectionSettings != null) {
        out.name("connectionSettings");
        connectionSettingsAdapter.write(out, _connectionSettings);
      }
      else if (out.getSerializeNulls()) {
        out.name("connectionSettings");
        out.nullValue();
      }
      out.name("currentVersion");
      out.value(value.position());
      out.name("isActive");
      out.value(value.isActive());
      ZonedDateTime _createdAt = value.createdAt();
      if (_createdAt != null) {
        out.name("createdAt");
        createdAtAdapter.write(out, _createdAt);
      }
      else if (out.getSerializeNulls()) {
        out.name("createdAt");
        out.nullValue();
      }
      ZonedDateTime _updatedAt = value.updatedAt();
      if (_updatedAt != null) {
        out.name("updatedAt");
        updatedAtAdapter.write(out, _updatedAt);
      }
      else if (out.getSerializeNulls()) {
        out.name("updatedAt");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public final ScopeOverrideDetails read(JsonReader in) throws IOException {
      // 9 is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConnection.Builder builder = new ImmutableConnection.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String nextName = in.nextName();
        switch (nextName.charAt(0)) {
        case 's':
          if ("storeId".equals(nextName)) {
            String storeIdTypeAdapterRead = in.nextString();
            Objects.requireNonNull(storeIdTypeAdapterRead, "storeId");
            builder.storeId = storeIdTypeAdapterRead;
            builder.initBits &= ~0x1L;
            continue;
          }
          if ("serviceSlug".equals(nextName)) {
            String serviceSlugTypeAdapterRead = in.nextString();
            Objects.requireNonNull(serviceSlugTypeAdapterRead, "serviceSlug");
            builder.serviceSlug = serviceSlugTypeAdapterRead;
            builder.initBits &= ~0x8L;
            continue;
          }
          break;
        case 'o':
          if ("ofoSlug".equals(nextName)) {
            String ofoSlugTypeAdapterRead = in.nextString();
            Objects.requireNonNull(ofoSlugTypeAdapterRead, "ofoSlug");
            builder.ofoSlug = ofoSlugTypeAdapterRead;
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        case 'a':
          if ("accountId".equals(nextName)) {
            String accountIdTypeAdapterRead = in.nextString();
            Objects.requireNonNull(accountIdTypeAdapterRead, "accountId");
            builder.accountId = accountIdTypeAdapterRead;
            builder.initBits &= ~0x4L;
            continue;
          }
          break;
        case 't':
          if ("type".equals(nextName)) {
            ConnectionType typeTypeAdapterRead = typeAdapter.read(in);
            Objects.requireNonNull(typeTypeAdapterRead, "type");
            builder.type = typeTypeAdapterRead;
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        case 'c':
          if ("connectionStatus".equals(nextName)) {
            String connectionStatusTypeAdapterRead = in.nextString();
            Objects.requireNonNull(connectionStatusTypeAdapterRead, "connectionStatus");
            builder.connectionStatus = connectionStatusTypeAdapterRead;
            builder.initBits &= ~0x20L;
            continue;
          }
          if ("connectionSettings".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.connectionSettings = connectionSettingsAdapter.read(in);
            }
            continue;
          }
          if ("currentVersion".equals(nextName)) {
            builder.currentVersion = in.nextInt();
            builder.initBits &= ~0x40L;
            continue;
          }
          if ("createdAt".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.createdAt = createdAtAdapter.read(in);
            }
            continue;
          }
          break;
        case 'i':
          if ("isActive".equals(nextName)) {
            builder.isActive = in.nextBoolean();
            builder.initBits &= ~0x80L;
            continue;
          }
          break;
        case 'u':
          if ("updatedAt".equals(nextName)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              builder.updatedAt = updatedAtAdapter.read(in);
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
      return builder.build();
    }
  }
}
