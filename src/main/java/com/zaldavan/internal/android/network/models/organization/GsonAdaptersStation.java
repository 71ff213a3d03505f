package com.zaldavan.internal.android.network.models.organization;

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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersStation implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class<? super T> rawType = type.getRawType();
    if (Station.class == rawType
        || ImmutableStation.class == rawType) {
      return (TypeAdapter<T>) new StationTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersStation(Station)";
  }

  @Generated(from = "Station", generator = "Gsons")
  public static class StationTypeAdapter extends TypeAdapter<Station> {
    public final TypeAdapter<Station.StationStatus> statusAdapter;

    public StationTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Station.StationStatus.class);
    }

    @Override
    public final void write(JsonWriter out, Station value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("stationId");
      out.value(value.stationId());
      out.name("organizationId");
      out.value(value.organizationId());
      out.name("name");
      out.value(value.name());
      out.name("type");
      out.value(value.type());
      out.name("defaultPreparationTimeMinutes");
      out.value(value.defaultPreparationTimeMinutes());
      out.name("defaultProcessingStation");
      out.value(value.defaultProcessingStation());
      out.name("defaultOrganizationStation");
      out.value(value.defaultOrganizationStation());
      out.name("printTemplateId");
      out.value(value.printTemplateId());
      out.name("status");
      statusAdapter.write(out, value.status());
      out.name("kitchenNumber");
      out.value(value.kitchenNumber());
      out.endObject();
    }

    @Override
    public final Station read(JsonReader in) throws IOException {
      // peek() reports 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStation.StationBuilder builder = new ImmutableStation.StationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("defaultPreparationTimeMinutes".equals(name)) {
            builder.defaultPreparationTimeMinutes = in.nextInt();
            builder.initBits &= ~0x10L;
          }
          else if ("defaultProcessingStation".equals(name)) {
            builder.defaultProcessingStation = in.nextBoolean();
            builder.initBits &= ~0x20L;
          }
          else if ("defaultOrganizationStation".equals(name)) {
            builder.defaultOrganizationStation = in.nextBoolean();
            builder.initBits &= ~0x40L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'k':
          if ("kitchenNumber".equals(name)) {
            builder.kitchenNumber = in.nextInt();
            builder.initBits &= ~0x200L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'n':
          if ("name".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "name");
            builder.name = value;
            builder.initBits &= ~4L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'o':
          if ("organizationId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "organizationId");
            builder.organizationId = value;
            builder.initBits &= ~2L;
          }
          else {
            in.skipValue();
          }
          break;
        case 'p':
          if ("printTemplateId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "printTemplateId");
            builder.printTemplateId = value;
            builder.initBits &= ~0x80L;
          }
          else {
            in.skipValue();
          }
          break;
        case 's':
          if ("stationId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "stationId");
            builder.stationId = value;
            builder.initBits &= ~1L;
          }
          else if ("status".equals(name)) {
            Station.StationStatus status = statusAdapter.read(in);
            Objects.requireNonNull(status, "status");
            builder.status = status;
            builder.initBits &= ~0x100L;
          }
          else {
            in.skipValue();
          }
          break;
        case 't':
          if ("type".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "type");
            builder.type = value;
            builder.initBits &= ~8L;
          }
          else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("stationId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("organizationId");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("name");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("type");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("defaultPreparationTimeMinutes");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("defaultProcessingStation");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("defaultOrganizationStation");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          attributes.add("printTemplateId");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          attributes.add("status");
        }
        if ((builder.initBits & 0x200L) != 0L) {
          attributes.add("kitchenNumber");
        }
        String message = 
            "Cannot build Station, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableStation(builder);
    }
  }
}
