package com.zaldavan.internal.android.network.cas.requests;

import com.zaldavan.internal.android.network.models.locations.GeoLocation;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersUpdateLocationRequest implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        boolean supported = false;
        if (LocationSlot.class != type.getRawType()) {
            if (ImmutableUpdateLocationRequest.class != type.getRawType()) {
                supported = false;
            } else {
                supported = true;
            }
        } else {
            supported = true;
        }
        return supported
                ? (TypeAdapter<T>) new UpdateLocationRequestTypeAdapter(gson)
                : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpdateLocationRequest(UpdateLocationRequest)";
    }

    @Generated(from = "UpdateLocationRequest", generator = "Gsons")
    public static class UpdateLocationRequestTypeAdapter extends TypeAdapter {
        public final TypeAdapter<GeoLocation> locationAdapter;
        public final TypeAdapter<ZonedDateTime> locationTimeAdapter;

        public UpdateLocationRequestTypeAdapter(Gson gson) {
            this.locationAdapter = gson.getAdapter(GeoLocation.class);
            this.locationTimeAdapter = gson.getAdapter(ZonedDateTime.class);
        }

        @Override
        public final void write(JsonWriter writer, Object value) throws IOException {
            LocationSlot request = (LocationSlot) value;
            if (request == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("workloadVersion");
            writer.value(request.getSlotNumber());
            writer.name("location");
            this.locationAdapter.write(writer, request.getLocation());
            writer.name("locationTime");
            this.locationTimeAdapter.write(writer, request.getPickupTime());
            writer.endObject();
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // a JSON null yields a null request
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            ImmutableUpdateLocationRequest.Builder builder = new ImmutableUpdateLocationRequest.Builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name.charAt(0)) {
                    case 'w':
                        if ("workloadVersion".equals(name)) {
                            builder.workloadVersion = reader.nextInt();
                            builder.initBits &= ~1L;
                            continue;
                        }
                        break;
                    case 'l':
                        if ("location".equals(name)) {
                            GeoLocation location = this.locationAdapter.read(reader);
                            // required attribute must not be null
                            Objects.requireNonNull(location, "location");
                            builder.location = location;
                            builder.initBits &= ~2L;
                            continue;
                        }
                        if ("locationTime".equals(name)) {
                            ZonedDateTime locationTime = this.locationTimeAdapter.read(reader);
                            Objects.requireNonNull(locationTime, "locationTime");
                            builder.locationTime = locationTime;
                            builder.initBits &= ~4L;
                            continue;
                        }
                        break;
                    default:
                }
                reader.skipValue();
            }
            reader.endObject();
            if (builder.initBits != 0L) {
                ArrayList<String> missing = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    missing.add("workloadVersion");
                }
                if ((builder.initBits & 2L) != 0L) {
                    missing.add("location");
                }
                if ((builder.initBits & 4L) != 0L) {
                    missing.add("locationTime");
                }
                String message = "Cannot build UpdateLocationRequest, some of required attributes are not set "
                        + missing;
                throw new IllegalStateException(message);
            }
            return new ImmutableUpdateLocationRequest(builder);
        }
    }
}
