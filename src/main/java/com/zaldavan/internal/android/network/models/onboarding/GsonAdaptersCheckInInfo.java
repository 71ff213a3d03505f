package com.zaldavan.internal.android.network.models.onboarding;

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

@Generated(from = "com.zaldavan.internal.android.network.models.onboarding", generator = "Gsons")
public final class GsonAdaptersCheckInInfo implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= IdentifierPair.class == rawType;
        adapt |= CheckInInfo.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new CheckInInfoTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersCheckInInfo(CheckInInfo)";
    }

    @Generated(from = "CheckInInfo", generator = "Gsons")
    public static class CheckInInfoTypeAdapter extends TypeAdapter {

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
            IdentifierPair value = (IdentifierPair) object;
            if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            out.name("courierCheckInInstructions");
            out.value(value.getSecond());
            out.name("pickUpInstructions");
            out.value(value.getFirst());
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            CheckInInfo.CheckInInfoBuilder builder = new CheckInInfo.CheckInInfoBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'c':
                    if ("courierCheckInInstructions".equals(name)) {
                        String courierCheckInInstructions = in.nextString();
                        Objects.requireNonNull(courierCheckInInstructions, "courierCheckInInstructions");
                        builder.courierCheckInInstructions = courierCheckInInstructions;
                        builder.initBits &= ~0x1L;
                        continue;
                    }
                    break;
                case 'p':
                    if ("pickUpInstructions".equals(name)) {
                        String pickUpInstructions = in.nextString();
                        Objects.requireNonNull(pickUpInstructions, "pickUpInstructions");
                        builder.pickUpInstructions = pickUpInstructions;
                        builder.initBits &= ~0x2L;
                        continue;
                    }
                    break;
                default:
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 0x1L) != 0) attributes.add("courierCheckInInstructions");
                if ((builder.initBits & 0x2L) != 0) attributes.add("pickUpInstructions");
                throw new IllegalStateException("Cannot build CheckInInfo, some of required attributes are not set " + attributes);
            }
            return new CheckInInfo(builder);
        }
    }
}
