package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.Facility;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ListIterator;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersFacilitiesResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    if (!(FacilitiesResponse.class == rawType) && !(ImmutableFacilitiesResponse.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new FacilitiesResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersFacilitiesResponse(FacilitiesResponse)";
  }

  @Generated(from = "FacilitiesResponse", generator = "Gsons")
  public static class FacilitiesResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Facility> facilityAdapter;

    public FacilitiesResponseTypeAdapter(Gson gson) {
      this.facilityAdapter = gson.getAdapter(Facility.class);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
      // 9 is the null token
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableFacilitiesResponse.Builder builder = new ImmutableFacilitiesResponse.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        if (key.charAt(0) != 'f' || !"facilities".equals(key)) {
          jsonReader.skipValue();
          continue;
        }
        // 1 is the begin-array token
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
          jsonReader.beginArray();
          while (jsonReader.hasNext()) {
            builder.facilities.add(facilityAdapter.read(jsonReader));
          }

          jsonReader.endArray();
        } else if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          builder.facilities.add(facilityAdapter.read(jsonReader));
        }
      }

      jsonReader.endObject();
      return new ImmutableFacilitiesResponse(builder);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
      FacilitiesResponse instance = (FacilitiesResponse) object;
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      ImmutableList<Facility> nullableItems = instance.getItems();

      {
        jsonWriter.name("facilities");
        jsonWriter.beginArray();
        ListIterator<Facility> it = nullableItems.listIterator(0);
        while (it.hasNext()) {
          Facility item = it.next();
          facilityAdapter.write(jsonWriter, item);
        }
        jsonWriter.endArray();
      }
      jsonWriter.endObject();
    }
  }
}
