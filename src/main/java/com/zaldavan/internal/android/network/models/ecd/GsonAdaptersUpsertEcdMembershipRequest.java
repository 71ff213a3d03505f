package com.zaldavan.internal.android.network.models.ecd;


import com.zaldavan.internal.android.network.models.orders.PriceInfo;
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
public final class GsonAdaptersUpsertEcdMembershipRequest
        implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "CheckReturnValue"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean shouldAdapt = false;
        shouldAdapt |= EcdTaskSummary.class == rawType;
        shouldAdapt |= UpsertEcdMembershipRequest.class == rawType;
        if (shouldAdapt) {
            return (TypeAdapter<T>) new UpsertEcdMembershipRequestTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpsertEcdMembershipRequest(UpsertEcdMembershipRequest)";
    }

    @Generated(
            from = "UpsertEcdMembershipRequest",
            generator = "Gsons"
    )
    public static class UpsertEcdMembershipRequestTypeAdapter
            extends TypeAdapter<EcdTaskSummary> {
        public final TypeAdapter<PriceInfo> priceAdapter;

        public UpsertEcdMembershipRequestTypeAdapter(Gson gson) {
            this.priceAdapter = gson.getAdapter(PriceInfo.class);
        }

        @Override
        public final void write(JsonWriter out, EcdTaskSummary value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            String membershipId = value.getStatus();
            if (membershipId != null) {
                out.name("membershipId");
                out.value(membershipId);
            } else
            if (out.getSerializeNulls()) {
                out.name("membershipId");
                out.nullValue();
            }
            out.name("storeId");
            out.value(value.getStoreId());
            out.name("description");
            out.value(value.getTaskJson());
            out.name("extendMembershipInDays");
            out.value(value.getEaterCount());
            out.name("paidDay");
            out.value(value.getTaskDay());
            out.name("price");
            this.priceAdapter.write(out, value.getProductType());
            out.name("notUpdateCustomer");
            out.value(value.isCompleted());
            out.endObject();
        }

        @Override
        public final EcdTaskSummary read(JsonReader in) throws IOException {
            // 9 is the NULL token code
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            UpsertEcdMembershipRequest.UpsertEcdMembershipRequestBuilder builder = new UpsertEcdMembershipRequest.UpsertEcdMembershipRequestBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name.charAt(0)) {
                    case 's':
                        if ("storeId".equals(_name)) {
                            String storeId = in.nextString();
                            Objects.requireNonNull(storeId, "storeId");
                            builder.storeId = storeId;
                            builder.initBits &= ~(1L);
                            continue;
                        }
                        break;

                    case 'm':
                        if ("membershipId".equals(_name)) {
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                            } else {
                                builder.membershipId = in.nextString();
                            }
                            continue;
                        }
                        break;

                    case 'd':
                        if ("description".equals(_name)) {
                            String description = in.nextString();
                            Objects.requireNonNull(description, "description");
                            builder.description = description;
                            builder.initBits &= ~(2L);
                            continue;
                        }
                        break;

                    case 'p':
                        if ("paidDay".equals(_name)) {
                            String paidDay = in.nextString();
                            Objects.requireNonNull(paidDay, "paidDay");
                            builder.paidDay = paidDay;
                            builder.initBits &= ~(8L);
                            continue;
                        }
                        if ("price".equals(_name)) {
                            PriceInfo price = this.priceAdapter.read(in);
                            Objects.requireNonNull(price, "price");
                            builder.price = price;
                            builder.initBits &= ~(16L);
                            continue;
                        }
                        break;

                    case 'n':
                        if ("notUpdateCustomer".equals(_name)) {
                            builder.notUpdateCustomer = in.nextBoolean();
                            builder.initBits &= ~(32L);
                            continue;
                        }
                        break;

                    case 'e':
                        if ("extendMembershipInDays".equals(_name)) {
                            builder.extendMembershipInDays = in.nextInt();
                            builder.initBits &= ~(4L);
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
                    attributes.add("description");
                }
                if ((builder.initBits & 4) != 0) {
                    attributes.add("extendMembershipInDays");
                }
                if ((builder.initBits & 8) != 0) {
                    attributes.add("paidDay");
                }
                if ((builder.initBits & 16) != 0) {
                    attributes.add("price");
                }
                if ((builder.initBits & 32) != 0) {
                    attributes.add("notUpdateCustomer");
                }
                throw new IllegalStateException(
                        "Cannot build UpsertEcdMembershipRequest, some of required attributes are not set " + attributes);
            }
            return new UpsertEcdMembershipRequest(builder);
        }
    }
}
