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

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetTicketTemplateOptionsRequest implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintTicketSettings.class != rawType) && (ImmutableTicketTemplateOptionsRequest.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetTicketTemplateOptionsRequestTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetTicketTemplateOptionsRequest(GetTicketTemplateOptionsRequest)";
    }

    @Generated(from = "GetTicketTemplateOptionsRequest", generator = "Gsons")
    public static class GetTicketTemplateOptionsRequestTypeAdapter extends TypeAdapter {
        public final TypeAdapter<PrintJobInfo> customerAdapter;
        public final TypeAdapter<PrintTemplateMetadata> clientAdapter;
        public final TypeAdapter<PrintRecipientType> templateTypeAdapter;

        public GetTicketTemplateOptionsRequestTypeAdapter(Gson gson) {
            this.clientAdapter = gson.getAdapter(PrintTemplateMetadata.class);
            this.customerAdapter = gson.getAdapter(PrintJobInfo.class);
            this.templateTypeAdapter = gson.getAdapter(PrintRecipientType.class);
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() code 9 is a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableTicketTemplateOptionsRequest.Builder builder = new ImmutableTicketTemplateOptionsRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'c':
                    if ("client".equals(name)) {
                        builder.client((PrintTemplateMetadata) clientAdapter.read(in));
                        continue;
                    }
                    if ("customer".equals(name)) {
                        builder.customer((PrintJobInfo) customerAdapter.read(in));
                        continue;
                    }
                    break;
                    case 't':
                    if ("templateType".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.templateType = templateTypeAdapter.read(in);
                        }
                        continue;
                    }
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            PrintTicketSettings value = (PrintTicketSettings) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                PrintTemplateMetadata _field = value.getMetadata();
                out.name("client");
                clientAdapter.write(out, _field);
            }
            {
                PrintJobInfo _field = value.getJobInfo();
                out.name("customer");
                customerAdapter.write(out, _field);
            }
            {
                PrintRecipientType _field = value.getRecipientType();
                if (_field != null) {
                    out.name("templateType");
                    templateTypeAdapter.write(out, _field);
                } else if (out.getSerializeNulls()) {
                    out.name("templateType");
                    out.nullValue();
                }
            }
            out.endObject();
        }
    }
}
