package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetPrinterStatusRequest implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintPayloadResponse.class != rawType) && (GetPrinterStatusRequest.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetPrinterStatusRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetPrinterStatusRequest(GetPrinterStatusRequest)";
    }

    @Generated(from = "GetPrinterStatusRequest", generator = "Gsons")
    public static class GetPrinterStatusRequestTypeAdapter extends TypeAdapter {
        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() codes: 9 is a null value, 1 is the start of an array
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            GetPrinterStatusRequest.GetPrinterStatusRequestBuilder builder = new GetPrinterStatusRequest.GetPrinterStatusRequestBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'o':
                    if ("orderIds".equals(name)) {
                        if (in.peek() == JsonToken.BEGIN_ARRAY) {
                            in.beginArray();
                            while (in.hasNext()) {
                                builder.orderIds.add(in.nextString());
                            }
                            in.endArray();
                        } else if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.orderIds.add(in.nextString());
                        }
                        continue;
                    }
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return new GetPrinterStatusRequest(builder);
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            PrintPayloadResponse value = (PrintPayloadResponse) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                ImmutableList<String> _field = value.getPayload();
                out.name("orderIds");
                out.beginArray();
                for (String _item : _field) {
                    out.value(_item);
                }
                out.endArray();
            }
            out.endObject();
        }
    }
}
