package com.zaldavan.internal.android.network.models.ecd;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(
        from = "com.zaldavan.internal.android.network.models.ecd",
        generator = "Gsons"
)
public final class GsonAdaptersUpsertEcdCustomerResponse
        implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "CheckReturnValue"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean shouldAdapt = false;
        shouldAdapt |= EcdCustomerWrapper.class == rawType;
        shouldAdapt |= UpsertEcdCustomerResponse.class == rawType;
        if (shouldAdapt) {
            return (TypeAdapter<T>) new UpsertEcdCustomerResponseTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpsertEcdCustomerResponse(UpsertEcdCustomerResponse)";
    }

    @Generated(
            from = "UpsertEcdCustomerResponse",
            generator = "Gsons"
    )
    public static class UpsertEcdCustomerResponseTypeAdapter
            extends TypeAdapter<EcdCustomerWrapper> {
        public final TypeAdapter<EcdCustomer> customerAdapter;

        public UpsertEcdCustomerResponseTypeAdapter(Gson gson) {
            this.customerAdapter = gson.getAdapter(EcdCustomer.class);
        }

        @Override
        public final void write(JsonWriter out, EcdCustomerWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("success");
            out.value(value.isActive());
            out.name("customer");
            this.customerAdapter.write(out, value.getCustomer());
            out.endObject();
        }

        @Override
        public final EcdCustomerWrapper read(JsonReader in) throws IOException {
            // 9 is the NULL token code
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            UpsertEcdCustomerResponse.UpsertEcdCustomerResponseBuilder builder = new UpsertEcdCustomerResponse.UpsertEcdCustomerResponseBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name.charAt(0)) {
                    case 's':
                        if ("success".equals(_name)) {
                            builder.success = in.nextBoolean();
                            builder.initBits &= ~(1L);
                            continue;
                        }
                        break;

                    case 'c':
                        if ("customer".equals(_name)) {
                            EcdCustomer customer = this.customerAdapter.read(in);
                            Objects.requireNonNull(customer, "customer");
                            builder.customer = customer;
                            builder.initBits &= ~(2L);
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
                    attributes.add("success");
                }
                if ((builder.initBits & 2) != 0) {
                    attributes.add("customer");
                }
                throw new IllegalStateException(
                        "Cannot build UpsertEcdCustomerResponse, some of required attributes are not set " + attributes);
            }
            return new UpsertEcdCustomerResponse(builder);
        }
    }
}
