package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Facility;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Gson {@code TypeAdapterFactory} for {@code CreateFacilityResponse}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersCreateFacilityResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked; we are careful to make matching generic type
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if ((OrganizationHolder.class != typeToken.getRawType())
            && (CreateFacilityResponse.class != typeToken.getRawType())) {
      return null; // this factory only handles OrganizationHolder and CreateFacilityResponse
    }
    return (TypeAdapter<T>) new CreateFacilityResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreateFacilityResponse(CreateFacilityResponse)";
  }

  /**
   * Gson type adapter for {@code CreateFacilityResponse}.
   */
  @Generated(from = "CreateFacilityResponse", generator = "Gsons")
  public static class CreateFacilityResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Facility> facilityAdapter;

    public CreateFacilityResponseTypeAdapter(Gson gson) {
      this.facilityAdapter = gson.getAdapter(Facility.class);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CreateFacilityResponse.CreateFacilityResponseBuilder result = new CreateFacilityResponse.CreateFacilityResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'f':
          if ("facility".equals(name)) {
            {
              Facility value = facilityAdapter.read(in);
              Objects.requireNonNull(value, "facility");
              result.facility = value;
              result.initBits &= ~(1);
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
        if ((result.initBits & 1) != 0) attributes.add("facility");
        throw new IllegalStateException("Cannot build CreateFacilityResponse, some of required attributes are not set " + attributes);
      }
      return new CreateFacilityResponse(result);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      OrganizationHolder value = (OrganizationHolder) o;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("facility");
      facilityAdapter.write(out, value.getOrganization());
      out.endObject();
    }
  }
}
