package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.organization",
    generator = "Gsons")
public final class GsonAdaptersBootstrapMenuRequest implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OrganizationInput.class != type.getRawType()
        && ImmutableBootstrapMenuRequest.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new BootstrapMenuRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersBootstrapMenuRequest(" + "BootstrapMenuRequest" + ")";
  }

  @Generated(from = "BootstrapMenuRequest", generator = "Gsons")
  public static class BootstrapMenuRequestTypeAdapter extends TypeAdapter<OrganizationInput> {

    public final TypeAdapter<Boolean> booleanAdapter;

    public BootstrapMenuRequestTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public final void write(JsonWriter out, OrganizationInput value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeId");
      out.value(value.storeId());
      out.name("brandId");
      out.value(value.brandId());
      out.name("externalServiceSlug");
      out.value(value.externalServiceSlug());
      out.name("createStationItems");
      booleanAdapter.write(out, value.createStationItems());
      out.name("defaultStationId");
      out.value(value.defaultStationId());
      out.endObject();
    }

    @Override
    public final OrganizationInput read(JsonReader in) throws IOException {
      // JsonToken.NULL is the reader's token for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBootstrapMenuRequest.Builder builder = new ImmutableBootstrapMenuRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String nextName = in.nextName();
        switch (nextName.charAt(0)) {
        case 's':
          if ("storeId".equals(nextName)) {
            String storeIdTypeAdapterRead = in.nextString();
            Preconditions.checkNotNull(storeIdTypeAdapterRead, "storeId");
            builder.storeId = storeIdTypeAdapterRead;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'b':
          if ("brandId".equals(nextName)) {
            String brandIdTypeAdapterRead = in.nextString();
            Preconditions.checkNotNull(brandIdTypeAdapterRead, "brandId");
            builder.brandId = brandIdTypeAdapterRead;
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        case 'e':
          if ("externalServiceSlug".equals(nextName)) {
            String externalServiceSlugTypeAdapterRead = in.nextString();
            Preconditions.checkNotNull(externalServiceSlugTypeAdapterRead, "externalServiceSlug");
            builder.externalServiceSlug = externalServiceSlugTypeAdapterRead;
            builder.initBits &= ~0x4L;
            continue;
          }
          break;
        case 'c':
          if ("createStationItems".equals(nextName)) {
            Boolean createStationItemsTypeAdapterRead = booleanAdapter.read(in);
            Preconditions.checkNotNull(createStationItemsTypeAdapterRead, "createStationItems");
            builder.createStationItems = createStationItemsTypeAdapterRead;
            builder.initBits &= ~0x8L;
            continue;
          }
          break;
        case 'd':
          if ("defaultStationId".equals(nextName)) {
            String defaultStationIdTypeAdapterRead = in.nextString();
            Preconditions.checkNotNull(defaultStationIdTypeAdapterRead, "defaultStationId");
            builder.defaultStationId = defaultStationIdTypeAdapterRead;
            builder.initBits &= ~0x10L;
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
          missingAttributes.add("storeId");
        }
        if ((builder.initBits & 0x2L) != 0L) {
          missingAttributes.add("brandId");
        }
        if ((builder.initBits & 0x4L) != 0L) {
          missingAttributes.add("externalServiceSlug");
        }
        if ((builder.initBits & 0x8L) != 0L) {
          missingAttributes.add("createStationItems");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          missingAttributes.add("defaultStationId");
        }
        String message = (
            "Cannot build BootstrapMenuRequest, some of required attributes are not set " + missingAttributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableBootstrapMenuRequest(builder);
    }
  }
}
