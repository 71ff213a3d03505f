package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.locations.Address;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Gson {@code TypeAdapterFactory} for {@code CreateFacilityRequest}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersCreateFacilityRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked; we are careful to make matching generic type
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if ((CreateFacilityParams.class != typeToken.getRawType())
            && (CreateFacilityRequest.class != typeToken.getRawType())) {
      return null; // this factory only handles CreateFacilityParams and CreateFacilityRequest
    }
    return (TypeAdapter<T>) new CreateFacilityRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreateFacilityRequest(CreateFacilityRequest)";
  }

  /**
   * Gson type adapter for {@code CreateFacilityRequest}.
   */
  @Generated(from = "CreateFacilityRequest", generator = "Gsons")
  public static class CreateFacilityRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Address> addressAdapter;

    public CreateFacilityRequestTypeAdapter(Gson gson) {
      this.addressAdapter = gson.getAdapter(Address.class);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CreateFacilityRequest.CreateFacilityRequestBuilder result = new CreateFacilityRequest.CreateFacilityRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'e':
          if ("externalName".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "externalName");
              result.externalName = value;
              result.initBits &= ~(1);
            }
            continue;
          }
          break;
        case 'f':
          if ("facilityId".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "facilityId");
              result.facilityId = value;
              result.initBits &= ~(2);
            }
            continue;
          }
          break;
        case 'l':
          if ("locale".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "locale");
              result.locale = value;
              result.initBits &= ~(4);
            }
            continue;
          }
          break;
        case 'n':
          if ("name".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "name");
              result.name = value;
              result.initBits &= ~(8);
            }
            continue;
          }
          break;
        case 'o':
          if ("organizationId".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "organizationId");
              result.organizationId = value;
              result.initBits &= ~(16);
            }
            continue;
          }
          break;
        case 'c':
          if ("currencyCode".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "currencyCode");
              result.currencyCode = value;
              result.initBits &= ~(32);
            }
            continue;
          }
          break;
        case 'p':
          if ("printTemplateId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            } else {
              result.printTemplateId = in.nextString();
            }
            continue;
          }
          if ("printsAssemblyTickets".equals(name)) {
            result.printsAssemblyTickets = in.nextBoolean();
            result.initBits &= ~(64);
            continue;
          }
          break;
        case 't':
          if ("timezone".equals(name)) {
            {
              String value = in.nextString();
              Objects.requireNonNull(value, "timezone");
              result.timezone = value;
              result.initBits &= ~(128);
            }
            continue;
          }
          break;
        case 'a':
          if ("address".equals(name)) {
            {
              Address value = addressAdapter.read(in);
              Objects.requireNonNull(value, "address");
              result.address = value;
              result.initBits &= ~(256);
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
      if (result.initBits != 0) {
        List<String> attributes = new ArrayList<>();
        if ((result.initBits & 1) != 0) attributes.add("externalName");
        if ((result.initBits & 2) != 0) attributes.add("facilityId");
        if ((result.initBits & 4) != 0) attributes.add("locale");
        if ((result.initBits & 8) != 0) attributes.add("name");
        if ((result.initBits & 16) != 0) attributes.add("organizationId");
        if ((result.initBits & 32) != 0) attributes.add("currencyCode");
        if ((result.initBits & 64) != 0) attributes.add("printsAssemblyTickets");
        if ((result.initBits & 128) != 0) attributes.add("timezone");
        if ((result.initBits & 256) != 0) attributes.add("address");
        throw new IllegalStateException(androidx.appcompat.widget.StringConcat.concat("Cannot build CreateFacilityRequest, some of required attributes are not set ", attributes));
      }
      return new CreateFacilityRequest(result);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      CreateFacilityParams value = (CreateFacilityParams) o;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("externalName");
      out.value(value.externalName());
      out.name("facilityId");
      out.value(value.facilityId());
      out.name("locale");
      out.value(value.locale());
      out.name("name");
      out.value(value.name());
      out.name("organizationId");
      out.value(value.organizationId());
      out.name("currencyCode");
      out.value(value.currencyCode());
      String printTemplateId = value.printTemplateId();
      if (printTemplateId != null) {
        out.name("printTemplateId");
        out.value(printTemplateId);
      } else if (out.getSerializeNulls()) {
        out.name("printTemplateId");
        out.nullValue();
      }
      out.name("printsAssemblyTickets");
      out.value(value.printsAssemblyTickets());
      out.name("timezone");
      out.value(value.timezone());
      out.name("address");
      addressAdapter.write(out, value.address());
      out.endObject();
    }
  }
}
