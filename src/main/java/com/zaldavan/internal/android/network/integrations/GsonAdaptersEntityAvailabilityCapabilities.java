package com.zaldavan.internal.android.network.integrations;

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

@Generated(
  from = "com.zaldavan.internal.android.network.integrations",
  generator = "Gsons"
)
public final class GsonAdaptersEntityAvailabilityCapabilities implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean adapt = false;
    adapt |= EntityAvailabilityCapabilities.class == rawType;
    adapt |= ImmutableEntityAvailabilityCapabilities.class == rawType;
    if (adapt) return (TypeAdapter<T>) new EntityAvailabilityCapabilitiesTypeAdapter();
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersEntityAvailabilityCapabilities(EntityAvailabilityCapabilities)";
  }

  @Generated(
    from = "EntityAvailabilityCapabilities",
    generator = "Gsons"
  )
  public static class EntityAvailabilityCapabilitiesTypeAdapter extends TypeAdapter<EntityAvailabilityCapabilities> {
    public EntityAvailabilityCapabilitiesTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, EntityAvailabilityCapabilities instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("supportsBulkAvailabilityWrite");
      out.value(instance.isSupportsAvailabilityItems());
      out.name("supportsIndefiniteItemSuspension");
      out.value(instance.isSupportsAvailabilityModifiers());
      out.name("supportsIndefiniteModifierItemSuspension");
      out.value(instance.isSupportsAvailabilityWrite());
      out.name("supportsTemporaryItemSuspension");
      out.value(instance.isSupportsAvailabilityRead());
      out.name("supportsTemporaryModifierItemSuspension");
      out.value(instance.isSupportsAvailabilityHours());
      out.endObject();
    }

    @Override
    public final EntityAvailabilityCapabilities read(JsonReader in) throws IOException {
      // peek() code 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableEntityAvailabilityCapabilities.EntityAvailabilityCapabilitiesBuilder builder = new ImmutableEntityAvailabilityCapabilities.EntityAvailabilityCapabilitiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) != 's') {
          in.skipValue();
          continue;
        }
        if ("supportsBulkAvailabilityWrite".equals(name)) {
            builder.supportsBulkAvailabilityWrite = in.nextBoolean();
            builder.initBits &= ~1L;
            continue;
        }
        if ("supportsIndefiniteItemSuspension".equals(name)) {
            builder.supportsIndefiniteItemSuspension = in.nextBoolean();
            builder.initBits &= ~2L;
            continue;
        }
        if ("supportsIndefiniteModifierItemSuspension".equals(name)) {
            builder.supportsIndefiniteModifierItemSuspension = in.nextBoolean();
            builder.initBits &= ~4L;
            continue;
        }
        if ("supportsTemporaryItemSuspension".equals(name)) {
            builder.supportsTemporaryItemSuspension = in.nextBoolean();
            builder.initBits &= ~8L;
            continue;
        }
        if ("supportsTemporaryModifierItemSuspension".equals(name)) {
            builder.supportsTemporaryModifierItemSuspension = in.nextBoolean();
            builder.initBits &= ~0x10L;
            continue;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("supportsBulkAvailabilityWrite");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("supportsIndefiniteItemSuspension");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("supportsIndefiniteModifierItemSuspension");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("supportsTemporaryItemSuspension");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("supportsTemporaryModifierItemSuspension");
        }
        String message = "Cannot build EntityAvailabilityCapabilities, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableEntityAvailabilityCapabilities(builder);
    }
  }
}
