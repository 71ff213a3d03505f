package com.zaldavan.internal.android.network.cas.requests;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue", "PMD.UnusedNestedClassOfOuterClass", "PMD.UnnecessaryCast"})
public final class GsonAdaptersCheckIntoFacilityRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        @SuppressWarnings({"unused", "rawtypes"})
        Class<? super T> rawType = type.getRawType();
        if (CheckIntoFacilityRequestBase.class != rawType
                && ImmutableCheckIntoFacilityRequest.class != rawType) {
            return null;
        }
        return (TypeAdapter<T>) new CheckIntoFacilityRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersCheckIntoFacilityRequest(CheckIntoFacilityRequest)";
    }

    @Generated(from = "CheckIntoFacilityRequest", generator = "Gsons")
    public static class CheckIntoFacilityRequestTypeAdapter extends TypeAdapter<CheckIntoFacilityRequestBase> {
        public CheckIntoFacilityRequestTypeAdapter() {
        }

        @Override
        public final void write(com.google.gson.stream.JsonWriter out, CheckIntoFacilityRequestBase value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("workloadVersion");
                out.value(value.getWorkloadVersion());
                out.name("checkinCode");
                out.value(value.getCheckinCode());
                out.endObject();
            }
        }

        @Override
        public final CheckIntoFacilityRequestBase read(com.google.gson.stream.JsonReader in) throws IOException {
            // 9 is the null token
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableCheckIntoFacilityRequest.Builder builder = new ImmutableCheckIntoFacilityRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String __field = in.nextName();
                switch (__field.charAt(0)) {
                case 'c':
                    if ("checkinCode".equals(__field)) {
                        String checkinCode = in.nextString();
                        Objects.requireNonNull(checkinCode, "checkinCode");
                        builder.checkinCode = checkinCode;
                        builder.initBits &= ~2L;
                        continue;
                    }
                    break;
                case 'w':
                    if ("workloadVersion".equals(__field)) {
                        int workloadVersion;
                        workloadVersion = in.nextInt();
                        builder.workloadVersion = workloadVersion;
                        builder.initBits &= ~1L;
                        continue;
                    }
                    break;
                default:
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    attributes.add("workloadVersion");
                }
                if ((builder.initBits & 2L) != 0L) {
                    attributes.add("checkinCode");
                }
                String message = "Cannot build CheckIntoFacilityRequest, some of required attributes are not set " +
                        attributes;
                throw new IllegalStateException(message);
            }
            return new ImmutableCheckIntoFacilityRequest(builder);
        }
    }
}
