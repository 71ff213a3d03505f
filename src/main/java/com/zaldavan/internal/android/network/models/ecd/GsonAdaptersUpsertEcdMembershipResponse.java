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
public final class GsonAdaptersUpsertEcdMembershipResponse
        implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "CheckReturnValue"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean shouldAdapt = false;
        shouldAdapt |= EcdMembershipWrapper.class == rawType;
        shouldAdapt |= UpsertEcdMembershipResponse.class == rawType;
        if (shouldAdapt) {
            return (TypeAdapter<T>) new UpsertEcdMembershipResponseTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpsertEcdMembershipResponse(UpsertEcdMembershipResponse)";
    }

    @Generated(
            from = "UpsertEcdMembershipResponse",
            generator = "Gsons"
    )
    public static class UpsertEcdMembershipResponseTypeAdapter
            extends TypeAdapter<EcdMembershipWrapper> {
        public final TypeAdapter<EcdMembership> membershipAdapter;

        public UpsertEcdMembershipResponseTypeAdapter(Gson gson) {
            this.membershipAdapter = gson.getAdapter(EcdMembership.class);
        }

        @Override
        public final void write(JsonWriter out, EcdMembershipWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("success");
            out.value(value.isActive());
            out.name("membership");
            this.membershipAdapter.write(out, value.getMembership());
            out.endObject();
        }

        @Override
        public final EcdMembershipWrapper read(JsonReader in) throws IOException {
            // 9 is the NULL token code
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            UpsertEcdMembershipResponse.UpsertEcdMembershipResponseBuilder builder = new UpsertEcdMembershipResponse.UpsertEcdMembershipResponseBuilder();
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

                    case 'm':
                        if ("membership".equals(_name)) {
                            EcdMembership membership = this.membershipAdapter.read(in);
                            Objects.requireNonNull(membership, "membership");
                            builder.membership = membership;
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
                    attributes.add("membership");
                }
                throw new IllegalStateException(
                        "Cannot build UpsertEcdMembershipResponse, some of required attributes are not set " + attributes);
            }
            return new UpsertEcdMembershipResponse(builder);
        }
    }
}
