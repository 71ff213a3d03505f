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
public final class GsonAdaptersCancelDeliveryRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        @SuppressWarnings({"unused", "rawtypes"})
        Class<? super T> rawType = type.getRawType();
        if (CancelDeliveryRequestBase.class != rawType
                && ImmutableCancelDeliveryRequest.class != rawType) {
            return null;
        }
        return (TypeAdapter<T>) new CancelDeliveryRequestTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersCancelDeliveryRequest(CancelDeliveryRequest)";
    }

    @Generated(from = "CancelDeliveryRequest", generator = "Gsons")
    public static class CancelDeliveryRequestTypeAdapter extends TypeAdapter<CancelDeliveryRequestBase> {
        public final TypeAdapter<CancelDeliveryRequestBase.CancellationCategory> categoryAdapter;

        public CancelDeliveryRequestTypeAdapter(Gson gson) {
            this.categoryAdapter = gson.getAdapter(CancelDeliveryRequestBase.CancellationCategory.class);
        }

        @Override
        public final void write(com.google.gson.stream.JsonWriter out, CancelDeliveryRequestBase value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("workloadVersion");
                out.value(value.getWorkloadVersion());
                out.name("jobId");
                out.value(value.getJobId());
                out.name("reason");
                out.value(value.getReason());
                out.name("category");
                categoryAdapter.write(out, value.category());
                out.endObject();
            }
        }

        @Override
        public final CancelDeliveryRequestBase read(com.google.gson.stream.JsonReader in) throws IOException {
            // 9 is the null token
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableCancelDeliveryRequest.Builder builder = new ImmutableCancelDeliveryRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String __field = in.nextName();
                switch (__field.charAt(0)) {
                case 'c':
                    if ("category".equals(__field)) {
                        CancelDeliveryRequestBase.CancellationCategory category = categoryAdapter.read(in);
                        Objects.requireNonNull(category, "category");
                        builder.category = category;
                        builder.initBits &= ~8L;
                        continue;
                    }
                    break;
                case 'j':
                    if ("jobId".equals(__field)) {
                        String jobId = in.nextString();
                        Objects.requireNonNull(jobId, "jobId");
                        builder.jobId = jobId;
                        builder.initBits &= ~2L;
                        continue;
                    }
                    break;
                case 'r':
                    if ("reason".equals(__field)) {
                        String reason = in.nextString();
                        Objects.requireNonNull(reason, "reason");
                        builder.reason = reason;
                        builder.initBits &= ~4L;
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
                    attributes.add("jobId");
                }
                if ((builder.initBits & 4L) != 0L) {
                    attributes.add("reason");
                }
                if ((builder.initBits & 8L) != 0L) {
                    attributes.add("category");
                }
                String message = "Cannot build CancelDeliveryRequest, some of required attributes are not set " +
                        attributes;
                throw new IllegalStateException(message);
            }
            return new ImmutableCancelDeliveryRequest(builder);
        }
    }
}
