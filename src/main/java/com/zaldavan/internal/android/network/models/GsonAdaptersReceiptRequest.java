package com.zaldavan.internal.android.network.models;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(
        from = "com.zaldavan.internal.android.network.models",
        generator = "Gsons")
public final class GsonAdaptersReceiptRequest implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked generated code
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((CredentialRecord.class != rawType) && (ReceiptRequest.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new ReceiptRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersReceiptRequest(ReceiptRequest)";
    }

    @Generated(
            from = "ReceiptRequest",
            generator = "Gsons")
    public static class ReceiptRequestTypeAdapter
            extends TypeAdapter<CredentialRecord> {
        public ReceiptRequestTypeAdapter() {}

        @Override
        public final void write(JsonWriter out, CredentialRecord value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            String paymentRecordId = value.getId();
            out.name("paymentRecordId");
            out.value(paymentRecordId);
            String email = value.getSecret();
            if (email != null) {
                out.name("email");
                out.value(email);
            } else if (out.getSerializeNulls()) {
                out.name("email");
                out.nullValue();
            }
            String phone = value.getHash();
            if (phone != null) {
                out.name("phone");
                out.value(phone);
            } else if (out.getSerializeNulls()) {
                out.name("phone");
                out.nullValue();
            }
            out.endObject();
        }

        @Override
        public final CredentialRecord read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String paymentRecordId = null;
            String email = null;
            String phone = null;
            // A bit still set marks a required attribute that was not read.
            long initBits = 1L;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'e':
                        {
                            if ("email".equals(name)) {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    email = in.nextString();
                                }
                                continue;
                            }
                        }
                    case 'p':
                        {
                            if ("paymentRecordId".equals(name)) {
                                paymentRecordId = in.nextString();
                                Preconditions.checkNotNull(paymentRecordId, "paymentRecordId");
                                initBits &= ~1L;
                                continue;
                            } else if ("phone".equals(name)) {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    phone = in.nextString();
                                }
                                continue;
                            }
                        }
                    default:
                        {
                            in.skipValue();
                        }
                }
            }
            in.endObject();
            if (initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((initBits & 1L) != 0L) {
                    attributes.add("paymentRecordId");
                }
                String message = (
                        "Cannot build ReceiptRequest, some of required attributes are not set " +
                        attributes);
                throw new IllegalStateException(message);
            }
            return new ReceiptRequest(paymentRecordId, email, phone);
        }
    }
}
