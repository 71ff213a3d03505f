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

import com.google.common.base.Preconditions;
import org.immutables.value.Generated;

/**
 * A {@link TypeAdapterFactory TypeAdapterFactory} for {@link Connection ScopeOverride}
 * and its immutable implementation. Null optional attributes are skipped when read and written out
 * as null only when the writer serializes nulls.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersScopeOverride implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return Connection.class != type.getRawType() && ImmutableScopeOverride.class != type.getRawType()
        ? null
        : (TypeAdapter<T>) new ScopeOverrideTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersScopeOverride(ScopeOverride)";
  }

  @Generated(from = "ScopeOverride", generator = "Gsons")
  public static class ScopeOverrideTypeAdapter extends TypeAdapter<Connection> {
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;

    public ScopeOverrideTypeAdapter(final Gson gson) {
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Connection value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("storeId");
      jsonWriter.value(value.storeId());
      jsonWriter.name("ofoSlug");
      jsonWriter.value(value.ofoSlug());
      jsonWriter.name("scope");
      jsonWriter.value(value.scope());
      jsonWriter.name("status");
      jsonWriter.value(value.status());
      jsonWriter.name("reason");
      jsonWriter.value(value.reason());
      jsonWriter.name("createdByUserId");
      jsonWriter.value(value.createdByUserId());
      {
        final ZonedDateTime createdAt = value.createdAt();
        if (createdAt != null) {
          jsonWriter.name("createdAt");
          createdAtAdapter.write(jsonWriter, createdAt);
        }
        else if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("createdAt");
          jsonWriter.nullValue();
        }
      }
      {
        final ZonedDateTime updatedAt = value.updatedAt();
        if (updatedAt != null) {
          jsonWriter.name("updatedAt");
          updatedAtAdapter.write(jsonWriter, updatedAt);
        }
        else if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("updatedAt");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }

    @Override
    public final Connection read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableScopeOverride.ScopeOverrideBuilder builder = new ImmutableScopeOverride.ScopeOverrideBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        readInJson(jsonReader, builder, nextName);
      }
      jsonReader.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("storeId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("ofoSlug");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("scope");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("status");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("reason");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("createdByUserId");
        }
        throw new IllegalStateException("Cannot build ScopeOverride, some of required attributes are not set " + attributes);
      }
      return new ImmutableScopeOverride(builder);
    }

    // Required attributes clear their bit in the builder's mask of unset attributes;
    // a null optional attribute is skipped.
    private void readInJson(final JsonReader jsonReader, final ImmutableScopeOverride.ScopeOverrideBuilder builder, final String nextName) throws IOException {
      switch (nextName.charAt(0)) {
      case 's':
        if ("storeId".equals(nextName)) {
          String storeId = jsonReader.nextString();
          Preconditions.checkNotNull(storeId, "storeId");
          builder.storeId = storeId;
          builder.initBits &= ~1L;
          return;
        }
        if ("scope".equals(nextName)) {
          String scope = jsonReader.nextString();
          Preconditions.checkNotNull(scope, "scope");
          builder.scope = scope;
          builder.initBits &= ~4L;
          return;
        }
        if ("status".equals(nextName)) {
          String status = jsonReader.nextString();
          Preconditions.checkNotNull(status, "status");
          builder.status = status;
          builder.initBits &= ~8L;
          return;
        }
        break;
      case 'o':
        if ("ofoSlug".equals(nextName)) {
          String ofoSlug = jsonReader.nextString();
          Preconditions.checkNotNull(ofoSlug, "ofoSlug");
          builder.ofoSlug = ofoSlug;
          builder.initBits &= ~2L;
          return;
        }
        break;
      case 'r':
        if ("reason".equals(nextName)) {
          String reason = jsonReader.nextString();
          Preconditions.checkNotNull(reason, "reason");
          builder.reason = reason;
          builder.initBits &= ~0x10L;
          return;
        }
        break;
      case 'c':
        if ("createdByUserId".equals(nextName)) {
          String createdByUserId = jsonReader.nextString();
          Preconditions.checkNotNull(createdByUserId, "createdByUserId");
          builder.createdByUserId = createdByUserId;
          builder.initBits &= ~0x20L;
          return;
        }
        if ("createdAt".equals(nextName)) {
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return;
          }
          builder.createdAt = createdAtAdapter.read(jsonReader);
          return;
        }
        break;
      case 'u':
        if ("updatedAt".equals(nextName)) {
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return;
          }
          builder.updatedAt = updatedAtAdapter.read(jsonReader);
          return;
        }
        break;
      default:
        break;
      }
      jsonReader.skipValue();
    }
  }
}
