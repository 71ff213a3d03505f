package com.zaldavan.internal.android.network.models.onboarding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.onboarding", generator = "Gsons")
public final class GsonAdaptersCreateBrandOptions implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= CreateBrandOptions.class == rawType;
        adapt |= ImmutableCreateBrandOptions.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new CreateBrandOptionsTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersCreateBrandOptions(CreateBrandOptions)";
    }

    @Generated(from = "CreateBrandOptions", generator = "Gsons")
    public static class CreateBrandOptionsTypeAdapter extends TypeAdapter {

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
            CreateBrandOptions value = (CreateBrandOptions) object;
            if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            out.name("printTemplateId");
            out.value(value.getCode());
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableCreateBrandOptions.CreateBrandOptionsBuilder builder = new ImmutableCreateBrandOptions.CreateBrandOptionsBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'p':
                    if ("printTemplateId".equals(name)) {
                        String printTemplateId = in.nextString();
                        Objects.requireNonNull(printTemplateId, "printTemplateId");
                        builder.printTemplateId = printTemplateId;
                        builder.initBits &= ~0x1L;
                        continue;
                    }
                    break;
                default:
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 0x1L) != 0) attributes.add("printTemplateId");
                throw new IllegalStateException("Cannot build CreateBrandOptions, some of required attributes are not set " + attributes);
            }
            return new ImmutableCreateBrandOptions(builder);
        }
    }
}
