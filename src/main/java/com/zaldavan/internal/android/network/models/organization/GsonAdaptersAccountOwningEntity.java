package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

/**
 * Gson TypeAdapters for Json Object mapping with generated {@link StoreIdentifier} and {@link ImmutableAccountOwningEntity}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersAccountOwningEntity implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean acceptable = StoreIdentifier.class == rawType
        || ImmutableAccountOwningEntity.class == rawType;
    return acceptable
        ? (TypeAdapter<T>) new AccountOwningEntityTypeAdapter()
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAccountOwningEntity(AccountOwningEntity)";
  }


  @Generated(from = "AccountOwningEntity", generator = "Gsons")
  public static class AccountOwningEntityTypeAdapter extends TypeAdapter<StoreIdentifier> {

    @Override
    public void write(JsonWriter out, StoreIdentifier value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("entityId");
      out.value(value.getEntityId());
      out.name("entityType");
      out.value(value.getEntityType());
      out.endObject();
    }

    @Override
    public StoreIdentifier read(JsonReader in) throws IOException {
      // token 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAccountOwningEntity.Builder builder = new ImmutableAccountOwningEntity.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'e':
          if ("entityId".equals(name)) {
            String entityId = in.nextString();
            Objects.requireNonNull(entityId, "entityId");
            builder.entityId = entityId;
            builder.initBits &= ~1L;
          }
          else if ("entityType".equals(name)) {
            String entityType = in.nextString();
            Objects.requireNonNull(entityType, "entityType");
            builder.entityType = entityType;
            builder.initBits &= ~2L;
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
          attributes.add("entityId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("entityType");
        }
        String message = "Cannot build AccountOwningEntity, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAccountOwningEntity(builder);
    }
  }
}
