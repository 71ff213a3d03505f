package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
public final class GsonAdaptersOtterOrderAddress implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return (com.zaldavan.internal.android.network.models.orders.OrderCustomer.class == type.getRawType()
                || com.zaldavan.internal.android.network.models.orders.OtterOrderAddress.class == type.getRawType())
            ? (TypeAdapter<T>) new OtterOrderAddressTypeAdapter(gson)
            : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOtterOrderAddress(OtterOrderAddress)";
    }

    @Generated(
        from = "OtterOrderAddress",
        generator = "Gsons")
    public static class OtterOrderAddressTypeAdapter extends TypeAdapter<OrderCustomer> {
        public final TypeAdapter<com.zaldavan.internal.android.network.models.locations.PostalAddress> postalAddressAdapter;
        public final TypeAdapter<com.zaldavan.internal.android.network.models.locations.CanonicalAddress> canonicalAddressAdapter;

        public OtterOrderAddressTypeAdapter(Gson gson) {
            this.postalAddressAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.locations.PostalAddress.class);
            this.canonicalAddressAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.locations.CanonicalAddress.class);
        }

        @Override
        public final OrderCustomer read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            OtterOrderAddress.Builder otterOrderAddressBuilder = new OtterOrderAddress.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                    case 'c':
                        if ("canonicalAddress".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawCanonicalAddress = canonicalAddressAdapter.read(jsonReader);
                            otterOrderAddressBuilder.canonicalAddress = (com.zaldavan.internal.android.network.models.locations.CanonicalAddress) rawCanonicalAddress;
                            continue;
                        }
                        break;
                    case 'p':
                        if ("postalAddress".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            Object rawPostalAddress = postalAddressAdapter.read(jsonReader);
                            otterOrderAddressBuilder.postalAddress = (com.zaldavan.internal.android.network.models.locations.PostalAddress) rawPostalAddress;
                            continue;
                        }
                        break;
                    case 's':
                        if ("singleLineAddress".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            String rawRecipientName = jsonReader.nextString();
                            otterOrderAddressBuilder.recipientName = rawRecipientName;
                            continue;
                        }
                        break;
                }
                // Values of unknown keys are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new OtterOrderAddress(otterOrderAddressBuilder);
        }

        @Override
        public final void write(JsonWriter jsonWriter, OrderCustomer value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            com.zaldavan.internal.android.network.models.locations.PostalAddress address = value.getAddress();
            if (address != null) {
                jsonWriter.name("postalAddress");
                postalAddressAdapter.write(jsonWriter, address);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("postalAddress");
                jsonWriter.nullValue();
            }
            com.zaldavan.internal.android.network.models.locations.CanonicalAddress contact = value.getContact();
            if (contact != null) {
                jsonWriter.name("canonicalAddress");
                canonicalAddressAdapter.write(jsonWriter, contact);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("canonicalAddress");
                jsonWriter.nullValue();
            }
            String recipientName = value.getName();
            if (recipientName != null) {
                jsonWriter.name("singleLineAddress");
                jsonWriter.value(recipientName);
            } else if (jsonWriter.getSerializeNulls()) {
                jsonWriter.name("singleLineAddress");
                jsonWriter.nullValue();
            }
            jsonWriter.endObject();
        }
    }
}
