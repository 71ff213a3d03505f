package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetTicketTemplateOptionsCustomer implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintJobInfo.class != rawType) && (ImmutableTicketTemplateOptionsCustomer.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetTicketTemplateOptionsCustomerTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetTicketTemplateOptionsCustomer(GetTicketTemplateOptionsCustomer)";
    }

    @Generated(from = "GetTicketTemplateOptionsCustomer", generator = "Gsons")
    public static class GetTicketTemplateOptionsCustomerTypeAdapter extends TypeAdapter {
        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() code 9 is a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableTicketTemplateOptionsCustomer.Builder builder = new ImmutableTicketTemplateOptionsCustomer.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'b':
                    if ("brandId".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.brandId = in.nextString();
                        }
                        continue;
                    }
                    break;
                    case 'f':
                    if ("facilityId".equals(name)) {
                        builder.facilityId = Objects.requireNonNull(in.nextString(), "facilityId");
                        continue;
                    }
                    break;
                    case 's':
                    if ("storeId".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.storeId = in.nextString();
                        }
                        continue;
                    }
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return new ImmutableTicketTemplateOptionsCustomer(builder);
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            PrintJobInfo value = (PrintJobInfo) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                String _field = value.getPrefix();
                out.name("facilityId");
                out.value(_field);
            }
            {
                String _field = value.getJobId();
                if (_field != null) {
                    out.name("brandId");
                    out.value(_field);
                } else if (out.getSerializeNulls()) {
                    out.name("brandId");
                    out.nullValue();
                }
            }
            {
                String _field = value.getOwner();
                if (_field != null) {
                    out.name("storeId");
                    out.value(_field);
                } else if (out.getSerializeNulls()) {
                    out.name("storeId");
                    out.nullValue();
                }
            }
            out.endObject();
        }
    }
}
