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
public final class GsonAdaptersGetTicketTemplateOptionsClient implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintTemplateMetadata.class != rawType) && (TicketTemplateOptionsClientRequest.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetTicketTemplateOptionsClientTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetTicketTemplateOptionsClient(GetTicketTemplateOptionsClient)";
    }

    @Generated(from = "GetTicketTemplateOptionsClient", generator = "Gsons")
    public static class GetTicketTemplateOptionsClientTypeAdapter extends TypeAdapter {
        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() code 9 is a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            TicketTemplateOptionsClientRequest.Builder builder = new TicketTemplateOptionsClientRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'c':
                    if ("clientId".equals(name)) {
                        builder.clientId = Objects.requireNonNull(in.nextString(), "clientId");
                        continue;
                    }
                    if ("clientVersion".equals(name)) {
                        builder.clientVersion = Objects.requireNonNull(in.nextString(), "clientVersion");
                        continue;
                    }
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return new TicketTemplateOptionsClientRequest(builder);
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            PrintTemplateMetadata value = (PrintTemplateMetadata) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                String _field = value.getTitle();
                out.name("clientId");
                out.value(_field);
            }
            {
                String _field = value.getDescription();
                out.name("clientVersion");
                out.value(_field);
            }
            out.endObject();
        }
    }
}
