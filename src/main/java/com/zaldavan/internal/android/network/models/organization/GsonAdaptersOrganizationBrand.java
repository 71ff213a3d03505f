package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * A {@link TypeAdapterFactory TypeAdapterFactory} for {@link BootstrapMenuRequest OrganizationBrand}
 * and its immutable implementation. Null optional attributes are skipped when read and written out
 * as null only when the writer serializes nulls.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersOrganizationBrand implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return BootstrapMenuRequest.class != type.getRawType() && ImmutableOrganizationBrand.class != type.getRawType()
        ? null
        : (TypeAdapter<T>) new OrganizationBrandTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrganizationBrand(OrganizationBrand)";
  }

  @Generated(from = "OrganizationBrand", generator = "Gsons")
  public static class OrganizationBrandTypeAdapter extends TypeAdapter<BootstrapMenuRequest> {
    public final TypeAdapter<Double> createdAtAdapter;
    public final TypeAdapter<Double> updatedAtAdapter;

    public OrganizationBrandTypeAdapter(final Gson gson) {
      this.createdAtAdapter = gson.getAdapter(Double.class);
      this.updatedAtAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final BootstrapMenuRequest value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      jsonWriter.value(value.name());
      jsonWriter.name("brandId");
      jsonWriter.value(value.brandId());
      jsonWriter.name("organizationId");
      jsonWriter.value(value.organizationId());
      {
        final String pronounceableName = value.pronounceableName();
        if (pronounceableName != null) {
          jsonWriter.name("pronounceableName");
          jsonWriter.value(pronounceableName);
        }
        else if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("pronounceableName");
          jsonWriter.nullValue();
        }
      }
      {
        final String shortName = value.shortName();
        if (shortName != null) {
          jsonWriter.name("shortName");
          jsonWriter.value(shortName);
        }
        else if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("shortName");
          jsonWriter.nullValue();
        }
      }
      {
        final String printTemplateId = value.printTemplateId();
        if (printTemplateId != null) {
          jsonWriter.name("printTemplateId");
          jsonWriter.value(printTemplateId);
        }
        else if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("printTemplateId");
          jsonWriter.nullValue();
        }
      }
      {
        final Double createdAt = value.createdAt();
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
        final Double updatedAt = value.updatedAt();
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
    public final BootstrapMenuRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableOrganizationBrand.OrganizationBrandBuilder builder = new ImmutableOrganizationBrand.OrganizationBrandBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        readInJson(jsonReader, builder, nextName);
      }
      jsonReader.endObject();
      return builder.build();
    }

    // Required attributes clear their bit in the builder's mask of unset attributes;
    // a null optional attribute is skipped.
    private void readInJson(final JsonReader jsonReader, final ImmutableOrganizationBrand.OrganizationBrandBuilder builder, final String nextName) throws IOException {
      switch (nextName.charAt(0)) {
      case 'n':
        if ("name".equals(nextName)) {
          builder.setName(jsonReader.nextString());
          return;
        }
        break;
      case 'b':
        if ("brandId".equals(nextName)) {
          String brandId = jsonReader.nextString();
          Objects.requireNonNull(brandId, "brandId");
          builder.brandId = brandId;
          builder.initBits &= ~2L;
          return;
        }
        break;
      case 'o':
        if ("organizationId".equals(nextName)) {
          String organizationId = jsonReader.nextString();
          Objects.requireNonNull(organizationId, "organizationId");
          builder.organizationId = organizationId;
          builder.initBits &= ~4L;
          return;
        }
        break;
      case 'p':
        if ("pronounceableName".equals(nextName)) {
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return;
          }
          builder.pronounceableName = jsonReader.nextString();
          return;
        }
        if ("printTemplateId".equals(nextName)) {
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return;
          }
          builder.printTemplateId = jsonReader.nextString();
          return;
        }
        break;
      case 's':
        if ("shortName".equals(nextName)) {
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return;
          }
          builder.shortName = jsonReader.nextString();
          return;
        }
        break;
      case 'c':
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
