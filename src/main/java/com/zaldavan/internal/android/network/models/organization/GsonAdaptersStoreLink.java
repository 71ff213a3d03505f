package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStoreLink implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!(StoreSettings.class == type.getRawType() || ImmutableStoreLink.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new GsonAdaptersStoreLink.StoreLinkTypeAdapter(gson);
  }

  @Override
    public final String toString() {
    return "GsonAdaptersStoreLink(StoreLink)";
    }

  @Generated(from = "StoreLink", generator = "Gsons")
  public static class StoreLinkTypeAdapter extends TypeAdapter<StoreSettings> {
    public final TypeAdapter<OrderReadySignalSettings> configAdapter;
    public final TypeAdapter<ConnectionOptions> scopeStatusesAdapter;
    public final TypeAdapter<ScopeOverrideDetails> scopeOverridesAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<ZonedDateTime> deletedAtAdapter;
    public final TypeAdapter<OAuthRevokeInfo> oAuthRevokeInfoAdapter;

    public StoreLinkTypeAdapter(Gson gson) {
      this.configAdapter = gson.getAdapter(OrderReadySignalSettings.class);
      this.scopeStatusesAdapter = gson.getAdapter(ConnectionOptions.class);
      this.scopeOverridesAdapter = gson.getAdapter(ScopeOverrideDetails.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.deletedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.oAuthRevokeInfoAdapter = gson.getAdapter(OAuthRevokeInfo.class);
    }
    
    @Override
    public final void write(JsonWriter out, StoreSettings value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeLinkId");
          out.value(value.getStoreLinkId());
      out.name("storeId");
          out.value(value.getStoreId());
      out.name("ofoSlug");
          out.value(value.getOfoSlug());
      out.name("currentVersion");
          out.value(value.getCurrentVersion());
      out.name("config");
          configAdapter.write(out, value.getConfig());
      {
        ImmutableList<ConnectionOptions> scopeStatuses = value.getScopeStatuses();
        out.name("scopeStatuses");
        out.beginArray();
        for (ConnectionOptions item : scopeStatuses) {
          scopeStatusesAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        ImmutableList<ScopeOverrideDetails> scopeOverrides = value.getScopeOverrides();
        out.name("scopeOverrides");
        out.beginArray();
        for (ScopeOverrideDetails item : scopeOverrides) {
          scopeOverridesAdapter.write(out, item);
        }
        out.endArray();
      }
      {
        java.time.ZonedDateTime item = value.getCreatedAt();
        if (item != null) {
          out.name("createdAt");
          createdAtAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("createdAt");
          out.nullValue();
        }            
      }            
      {
        java.time.ZonedDateTime item = value.getUpdatedAt();
        if (item != null) {
          out.name("updatedAt");
          updatedAtAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("updatedAt");
          out.nullValue();
        }            
      }            
      {
        java.time.ZonedDateTime item = value.getDeletedAt();
        if (item != null) {
          out.name("deletedAt");
          deletedAtAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("deletedAt");
          out.nullValue();
        }            
      }            
      {
        OAuthRevokeInfo item = value.getOAuthRevokeInfo();
        if (item != null) {
          out.name("oAuthRevokeInfo");
          oAuthRevokeInfoAdapter.write(out, item);
        } else if (out.getSerializeNulls()) {
          out.name("oAuthRevokeInfo");
          out.nullValue();
        }            
      }
      out.endObject();
    }

    @Override
    public final StoreSettings read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStoreLink.Builder builder = new ImmutableStoreLink.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("storeLinkId".equals(name)) {
              String storeLinkId = in.nextString();
              Objects.requireNonNull(storeLinkId, "storeLinkId");
              builder.storeLinkId = storeLinkId;
              // clears the "required attribute not yet set" bit
              builder.initBits &= ~1L;
            continue;
          }
          if ("storeId".equals(name)) {
              String storeId = in.nextString();
              Objects.requireNonNull(storeId, "storeId");
              builder.storeId = storeId;
              builder.initBits &= ~2L;
            continue;
          }
          if ("scopeStatuses".equals(name)) {
              readScopeStatuses(in, builder);
            continue;
          }
          if ("scopeOverrides".equals(name)) {
              readScopeOverrides(in, builder);
            continue;
          }
          break;
        case 'c':
          if ("currentVersion".equals(name)) {
              builder.currentVersion = in.nextInt();
              builder.initBits &= ~8L;
            continue;
          }
          if ("config".equals(name)) {
              OrderReadySignalSettings config = configAdapter.read(in);
              Objects.requireNonNull(config, "config");
              builder.config = config;
              builder.initBits &= ~0x10L;
            continue;
          }
          if ("createdAt".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.createdAt = createdAtAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          } 
          break;
        case 'o':
          if ("ofoSlug".equals(name)) {
              String ofoSlug = in.nextString();
              Objects.requireNonNull(ofoSlug, "ofoSlug");
              builder.ofoSlug = ofoSlug;
              builder.initBits &= ~4L;
            continue;
          }
          if ("oAuthRevokeInfo".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.oAuthRevokeInfo = oAuthRevokeInfoAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          } 
          break;
        case 'u':
          if ("updatedAt".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.updatedAt = updatedAtAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          } 
          break;
        case 'd':
          if ("deletedAt".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
                builder.deletedAt = deletedAtAdapter.read(in);
            } else {
              in.nextNull();
            }
            continue;
          } 
          break;
        default:
        }
          in.skipValue();
      }
      in.endObject();
      return builder.build();
    }

    private void readScopeStatuses(JsonReader in, ImmutableStoreLink.Builder builder) throws IOException {
      ImmutableCollection.Builder<ConnectionOptions> scopeStatuses = builder.scopeStatusesBuilder;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
            scopeStatuses.add(scopeStatusesAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() != JsonToken.NULL) {
          scopeStatuses.add(scopeStatusesAdapter.read(in));
      } else {
        in.nextNull();
      }
    }

    private void readScopeOverrides(JsonReader in, ImmutableStoreLink.Builder builder) throws IOException {
      ImmutableCollection.Builder<ScopeOverrideDetails> scopeOverrides = builder.scopeOverridesBuilder;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
            scopeOverrides.add(scopeOverridesAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() != JsonToken.NULL) {
          scopeOverrides.add(scopeOverridesAdapter.read(in));
      } else {
        in.nextNull();
      }
    }
  }
}
