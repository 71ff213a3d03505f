package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

/** Reads and writes {@link PrintContentSection} by its attribute names; unknown names are skipped. */
@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrintContentSection implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (PrintContentSection.class == rawType || ImmutablePrintContentSection.class == rawType) {
            return (TypeAdapter<T>) new PrintContentSectionTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersPrintContentSection(PrintContentSection)";
    }

    @Generated(from = "PrintContentSection", generator = "Gsons")
    public static class PrintContentSectionTypeAdapter extends TypeAdapter<PrintContentSection> {
        public final Gson gson;
        public final TypeAdapter<PrintContentType> contentTypeAdapter;
        public final TypeAdapter<PrintRecipientType> recipientTypeAdapter;

        public PrintContentSectionTypeAdapter(Gson gson) {
            this.gson = gson;
            this.contentTypeAdapter = gson.getAdapter(PrintContentType.class);
            this.recipientTypeAdapter = gson.getAdapter(PrintRecipientType.class);
        }

        @Override
        public final PrintContentSection read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutablePrintContentSection.Builder builder = new ImmutablePrintContentSection.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "name": builder.name = in.nextString(); break;
                    case "contentType": builder.contentType = contentTypeAdapter.read(in); break;
                    case "contents":
                        builder.contents = gson.getAdapter(PrintTemplateVariableGroupList.class).read(in);
                        break;
                    case "locale": builder.locale = in.nextString(); break;
                    case "printable": builder.setPrintable(in.nextBoolean()); break;
                    case "width": builder.setWidth(in.nextInt()); break;
                    case "templateName": builder.templateName = in.nextString(); break;
                    case "templateData": builder.templateData = in.nextString(); break;
                    case "recipientType": builder.recipientType = recipientTypeAdapter.read(in); break;
                    case "footer": builder.footer = in.nextString(); break;
                    default: in.skipValue();
                }
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public final void write(JsonWriter out, PrintContentSection value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("name").value(value.getName());
            out.name("contentType");
            contentTypeAdapter.write(out, value.getContentType());
            out.name("contents");
            gson.getAdapter(PrintTemplateVariableGroupList.class).write(out, value.getContents());
            out.name("locale").value(value.getLocale());
            out.name("printable").value(value.isPrintable());
            out.name("width").value(value.getWidth());
            out.name("templateName").value(value.getTemplateName());
            out.name("templateData").value(value.getTemplateData());
            out.name("recipientType");
            recipientTypeAdapter.write(out, value.getRecipientType());
            out.name("footer").value(value.getFooter());
            out.endObject();
        }
    }
}
