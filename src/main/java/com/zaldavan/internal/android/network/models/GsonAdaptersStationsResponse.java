package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.Station;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersStationsResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (JsonPayload.class == rawType
            || StationsResponse.class == rawType) {
      return (TypeAdapter<T>) new StationsResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStationsResponse(" + "StationsResponse" + ")";
  }

  @org.immutables.value.Generated(from = "StationsResponse", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class StationsResponseTypeAdapter extends TypeAdapter<JsonPayload> {
    public final TypeAdapter<Station> stationAdapter;

    public StationsResponseTypeAdapter(final Gson gson) {
      this.stationAdapter = gson.getAdapter(Station.class);;
    }

    @Override
    public final JsonPayload read(final JsonReader in) throws IOException {
      // peek() reports the start of an array as 1 and a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StationsResponse.StationsResponseBuilder builder = new StationsResponse.StationsResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __memberName = in.nextName();
        switch (__memberName.charAt(0)){
          case 's':
            if ("stations".equals(__memberName)) {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  Station stationsValueRead = stationAdapter.read(in);
                  builder.stations.add(stationsValueRead);
                }
                in.endArray();
              } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                Station stationsValueRead = stationAdapter.read(in);
                builder.stations.add(stationsValueRead);
              }
            } else {
              in.skipValue();
            }
            break;

            default:
              in.skipValue();
              break;
        }
      }
      in.endObject();
      return new StationsResponse(builder);
    }

    @Override
    public final void write(final JsonWriter out, final JsonPayload value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        {
          out.name("stations");
          ImmutableList<Station> stationsValue = value.getPayload();
          out.beginArray();
          for (Station item : stationsValue) {
            stationAdapter.write(out, item);
          }
          out.endArray();
        }
        out.endObject();
      }
    }
  }
}
