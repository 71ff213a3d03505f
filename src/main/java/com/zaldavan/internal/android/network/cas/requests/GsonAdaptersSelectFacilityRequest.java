package com.zaldavan.internal.android.network.cas.requests;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersSelectFacilityRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_SelectFacilityRequest = false;
    isSubtype_SelectFacilityRequest = SelectFacilityRequestBase.class == type.getRawType();
    isSubtype_SelectFacilityRequest |=
        ImmutableSelectFacilityRequest.class == type.getRawType();
    if (!isSubtype_SelectFacilityRequest) return null;
    return (TypeAdapter<T>) new SelectFacilityRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSelectFacilityRequest(SelectFacilityRequest)";
  }

  @Generated(from = "SelectFacilityRequest", generator = "Gsons")
  public static class SelectFacilityRequestTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      SelectFacilityRequestBase object = (SelectFacilityRequestBase) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("workloadVersion");
      out.value(object.getWorkloadVersion());
      out.name("facilityId");
      out.value(object.getFacilityId());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSelectFacilityRequest.Builder mutant = new ImmutableSelectFacilityRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        switch (_n.charAt(0)) {
        case 'f': {
          if ("facilityId".equals(_n)) {
            String facilityId = in.nextString();
            Objects.requireNonNull(facilityId, "facilityId");
            mutant.facilityId = facilityId;
            mutant.initBits &= ~2L;
            continue;
          }
          break;
        }
        case 'w': {
          if ("workloadVersion".equals(_n)) {
            mutant.workloadVersion = in.nextInt();
            mutant.initBits &= ~1L;
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      if (mutant.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((mutant.initBits & 1L) != 0L) {
          attributes.add("workloadVersion");
        }
        if ((mutant.initBits & 2L) != 0L) {
          attributes.add("facilityId");
        }
        throw new IllegalStateException(
            "Cannot build SelectFacilityRequest, some of required attributes are not set " + attributes);
      }
      return new ImmutableSelectFacilityRequest(mutant);
    }
  }
}
