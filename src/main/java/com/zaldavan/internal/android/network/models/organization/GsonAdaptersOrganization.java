package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * A {@link TypeAdapterFactory TypeAdapterFactory} for {@link StoreIdentity Organization}
 * and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersOrganization implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return StoreIdentity.class != type.getRawType() && ImmutableOrganization.class != type.getRawType()
        ? null
        : (TypeAdapter<T>) new OrganizationTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrganization(Organization)";
  }

  @Generated(from = "Organization", generator = "Gsons")
  public static class OrganizationTypeAdapter extends TypeAdapter<StoreIdentity> {

    @Override
    public final void write(final JsonWriter jsonWriter, final StoreIdentity value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      jsonWriter.value(value.name());
      jsonWriter.name("organizationId");
      jsonWriter.value(value.id());
      jsonWriter.endObject();
    }

    @Override
    public final StoreIdentity read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableOrganization.OrganizationBuilder builder = new ImmutableOrganization.OrganizationBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        readInJson(jsonReader, builder, nextName);
      }
      jsonReader.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("name");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("organizationId");
        }
        throw new IllegalStateException("Cannot build Organization, some of required attributes are not set " + attributes);
      }
      return new ImmutableOrganization(builder);
    }

    // Each attribute read clears its bit in the builder's mask of unset required attributes.
    private void readInJson(final JsonReader jsonReader, final ImmutableOrganization.OrganizationBuilder builder, final String nextName) throws IOException {
      switch (nextName.charAt(0)) {
      case 'n':
        if ("name".equals(nextName)) {
          String name = jsonReader.nextString();
          Objects.requireNonNull(name, "name");
          builder.name = name;
          builder.initBits &= ~1L;
          return;
        }
        break;
      case 'o':
        if ("organizationId".equals(nextName)) {
          String organizationId = jsonReader.nextString();
          Objects.requireNonNull(organizationId, "organizationId");
          builder.organizationId = organizationId;
          builder.initBits &= ~2L;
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
