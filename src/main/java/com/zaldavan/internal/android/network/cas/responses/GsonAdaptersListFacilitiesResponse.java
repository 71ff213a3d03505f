package com.zaldavan.internal.android.network.cas.responses;


import com.zaldavan.internal.android.network.cas.models.Facility;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.common.collect.ImmutableList;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.cas.responses", generator = "Gsons")
public final class GsonAdaptersListFacilitiesResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ListFacilitiesResponseSpec.class != rawType && ListFacilitiesResponse.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ListFacilitiesResponseTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersListFacilitiesResponse(ListFacilitiesResponse)";
  }
  @Generated(from = "ListFacilitiesResponse", generator = "Gsons")
  public static class ListFacilitiesResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Facility> facilityAdapter;
    public ListFacilitiesResponseTypeAdapter(Gson gson) {
      this.facilityAdapter = gson.getAdapter(Facility.class);
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ListFacilitiesResponseSpec value = (ListFacilitiesResponseSpec) object;
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        List<Facility> facilities = value.getFacilities();
        out.name("facilities");
        out.beginArray();
        for (Facility element : facilities) {
          facilityAdapter.write(out, element);
        }
        out.endArray();
        out.name("assignedFacilityId");
        out.value(value.getAssignedFacilityId());
        out.endObject();
      }
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports BEGIN_ARRAY for the start of an array and NULL for a null value
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String assignedFacilityId = null;
      ImmutableList.Builder<Facility> facilities = new ImmutableList.Builder<>();
      in.beginObject();
      // bit 1 stays set until assignedFacilityId has been read
      long initBits = 1L;
      while (in.hasNext()) {
        String __deserializedName = in.nextName();
        switch (__deserializedName.charAt(0)) {
        case 'a':
          {
              if ("assignedFacilityId".equals(__deserializedName)) {
                assignedFacilityId = in.nextString();
                Preconditions.checkNotNull(assignedFacilityId, "assignedFacilityId");
                initBits &= ~1L;
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 'f':
          {
              if ("facilities".equals(__deserializedName)) {
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                  in.beginArray();
                  while (in.hasNext()) {
                    facilities.add(facilityAdapter.read(in));
                  }
                  in.endArray();
                } else if (in.peek() == JsonToken.NULL) {
                  in.nextNull(); // Does not actually add null elements
                } else {
                  // Otherwise singleton json array
                  facilities.add(facilityAdapter.read(in));
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        default:
          {
              in.skipValue();
              continue;
          }
        }
      }
      in.endObject();
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          attributes.add("assignedFacilityId");
        }
        String message = ("Cannot build ListFacilitiesResponse, some of required attributes are not set " +
            attributes);
        throw new IllegalStateException(message);
      }
      return new ListFacilitiesResponse(facilities.build(), assignedFacilityId);
    }
  }
}
