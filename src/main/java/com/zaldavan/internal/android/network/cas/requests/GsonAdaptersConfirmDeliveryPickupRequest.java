package com.zaldavan.internal.android.network.cas.requests;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue", "PMD.UnusedNestedClassOfOuterClass", "PMD.UnnecessaryCast"})
public final class GsonAdaptersConfirmDeliveryPickupRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        @SuppressWarnings({"unused", "rawtypes"})
        Class<? super T> rawType = type.getRawType();
        if (ConfirmDeliveryPickupRequestBase.class != rawType
                && ImmutableConfirmDeliveryPickupRequest.class != rawType) {
            return null;
        }
        return (TypeAdapter<T>) new ConfirmDeliveryPickupRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersConfirmDeliveryPickupRequest(ConfirmDeliveryPickupRequest)";
    }

    @Generated(from = "ConfirmDeliveryPickupRequest", generator = "Gsons")
    public static class ConfirmDeliveryPickupRequestTypeAdapter extends TypeAdapter<ConfirmDeliveryPickupRequestBase> {
        public ConfirmDeliveryPickupRequestTypeAdapter() {
        }

        @Override
        public final void write(com.google.gson.stream.JsonWriter out, ConfirmDeliveryPickupRequestBase value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("workloadVersion");
                out.value(value.getWorkloadVersion());
                {
                    String value_jobId = value.getJobId();
                    if (value_jobId != null) {
                        out.name("jobId");
                        out.value(value_jobId);
                    } else
                    if (out.getSerializeNulls()) {
                        out.name("jobId");
                        out.nullValue();
                    }
                }
                {
                    String value_pickupCode = value.getPickupCode();
                    if (value_pickupCode != null) {
                        out.name("pickupCode");
                        out.value(value_pickupCode);
                    } else
                    if (out.getSerializeNulls()) {
                        out.name("pickupCode");
                        out.nullValue();
                    }
                }
                {
                    String value_orderDisplayId = value.getOrderDisplayId();
                    if (value_orderDisplayId != null) {
                        out.name("orderDisplayId");
                        out.value(value_orderDisplayId);
                    } else
                    if (out.getSerializeNulls()) {
                        out.name("orderDisplayId");
                        out.nullValue();
                    }
                }
                out.endObject();
            }
        }

        @Override
        public final ConfirmDeliveryPickupRequestBase read(com.google.gson.stream.JsonReader in) throws IOException {
            // 9 is the null token
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableConfirmDeliveryPickupRequest.Builder builder = new ImmutableConfirmDeliveryPickupRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String __field = in.nextName();
                switch (__field.charAt(0)) {
                case 'j':
                    if ("jobId".equals(__field)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }
                        builder.jobId = in.nextString();
                        continue;
                    }
                    break;
                case 'o':
                    if ("orderDisplayId".equals(__field)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }
                        builder.orderDisplayId = in.nextString();
                        continue;
                    }
                    break;
                case 'p':
                    if ("pickupCode".equals(__field)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }
                        builder.pickupCode = in.nextString();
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
                String message = "Cannot build ConfirmDeliveryPickupRequest, some of required attributes are not set " +
                        attributes;
                throw new IllegalStateException(message);
            }
            return new ImmutableConfirmDeliveryPickupRequest(builder);
        }
    }
}
