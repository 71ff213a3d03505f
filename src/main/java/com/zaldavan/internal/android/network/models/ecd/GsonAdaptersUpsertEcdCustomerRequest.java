package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.Preconditions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

@Generated(
        from = "com.zaldavan.internal.android.network.models.ecd",
        generator = "Gsons"
)
public final class GsonAdaptersUpsertEcdCustomerRequest
        implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "CheckReturnValue"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean shouldAdapt = false;
        shouldAdapt |= EcdCustomerDetails.class == rawType;
        shouldAdapt |= UpsertEcdCustomerRequest.class == rawType;
        if (shouldAdapt) {
            return (TypeAdapter<T>) new UpsertEcdCustomerRequestTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpsertEcdCustomerRequest(UpsertEcdCustomerRequest)";
    }

    @Generated(
            from = "UpsertEcdCustomerRequest",
            generator = "Gsons"
    )
    public static class UpsertEcdCustomerRequestTypeAdapter
            extends TypeAdapter<EcdCustomerDetails> {
        public UpsertEcdCustomerRequestTypeAdapter() {
        }

        @Override
        public final void write(JsonWriter out, EcdCustomerDetails value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("storeId");
            out.value(value.getName());
            out.name("status");
            out.value(value.getPhone());
            out.name("notificationPhone");
            out.value(value.getToken());
            out.name("onboardDate");
            out.value(value.getEmail());
            out.name("expireDate");
            out.value(value.getAddress());
            out.endObject();
        }

        @Override
        public final EcdCustomerDetails read(JsonReader in) throws IOException {
            // a NULL token yields a null result
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            UpsertEcdCustomerRequest.Builder builder = new UpsertEcdCustomerRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name.charAt(0)) {
                    case 's':
                        if ("storeId".equals(_name)) {
                            String storeId = in.nextString();
                            Preconditions.checkNotNull(storeId, "storeId");
                            builder.storeId = storeId;
                            builder.initBits &= ~(1L);
                            continue;
                        }
                        if ("status".equals(_name)) {
                            String status = in.nextString();
                            Preconditions.checkNotNull(status, "status");
                            builder.status = status;
                            builder.initBits &= ~(2L);
                            continue;
                        }
                        break;

                    case 'n':
                        if ("notificationPhone".equals(_name)) {
                            String notificationPhone = in.nextString();
                            Preconditions.checkNotNull(notificationPhone, "notificationPhone");
                            builder.notificationPhone = notificationPhone;
                            builder.initBits &= ~(4L);
                            continue;
                        }
                        break;

                    case 'o':
                        if ("onboardDate".equals(_name)) {
                            String onboardDate = in.nextString();
                            Preconditions.checkNotNull(onboardDate, "onboardDate");
                            builder.onboardDate = onboardDate;
                            builder.initBits &= ~(8L);
                            continue;
                        }
                        break;

                    case 'e':
                        if ("expireDate".equals(_name)) {
                            String expireDate = in.nextString();
                            Preconditions.checkNotNull(expireDate, "expireDate");
                            builder.expireDate = expireDate;
                            builder.initBits &= ~(16L);
                            continue;
                        }
                        break;

                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                ArrayList<String> attributes
                        = new ArrayList<>();
                if ((builder.initBits & 1) != 0) {
                    attributes.add("storeId");
                }
                if ((builder.initBits & 2) != 0) {
                    attributes.add("status");
                }
                if ((builder.initBits & 4) != 0) {
                    attributes.add("notificationPhone");
                }
                if ((builder.initBits & 8) != 0) {
                    attributes.add("onboardDate");
                }
                if ((builder.initBits & 16) != 0) {
                    attributes.add("expireDate");
                }
                throw new IllegalStateException(
                        "Cannot build UpsertEcdCustomerRequest, some of required attributes are not set " + attributes);
            }
            return new UpsertEcdCustomerRequest(builder);
        }
    }
}
