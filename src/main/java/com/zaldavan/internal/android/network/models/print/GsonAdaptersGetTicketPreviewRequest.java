package com.zaldavan.internal.android.network.models.print;

import com.zaldavan.internal.android.network.models.printsection.PrintSectionLayoutModel;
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
public final class GsonAdaptersGetTicketPreviewRequest implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintTicketConfig.class != rawType) && (TicketPreviewRequest.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GetTicketPreviewRequestTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersGetTicketPreviewRequest(GetTicketPreviewRequest)";
    }

    @Generated(from = "GetTicketPreviewRequest", generator = "Gsons")
    public static class GetTicketPreviewRequestTypeAdapter extends TypeAdapter {
        public final TypeAdapter<MockOrderType> mockOrderTypeAdapter;
        public final TypeAdapter<PrintSectionLayoutModel> sectionLayoutAdapter;
        public final TypeAdapter<StickerTicketConfig> stickerTicketConfigAdapter;
        public final TypeAdapter<ImmutablePrintLayout> printLayoutAdapter;
        public final TypeAdapter<PrintTemplate> templateContentAdapter;

        public GetTicketPreviewRequestTypeAdapter(Gson gson) {
            this.mockOrderTypeAdapter = gson.getAdapter(MockOrderType.class);
            this.sectionLayoutAdapter = gson.getAdapter(PrintSectionLayoutModel.class);
            this.stickerTicketConfigAdapter = gson.getAdapter(StickerTicketConfig.class);
            this.printLayoutAdapter = gson.getAdapter(ImmutablePrintLayout.class);
            this.templateContentAdapter = gson.getAdapter(PrintTemplate.class);
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            // peek() code 9 is a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            TicketPreviewRequest.Builder builder = new TicketPreviewRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'm':
                    if ("mockOrderType".equals(name)) {
                        builder.mockOrderType = Objects.requireNonNull(mockOrderTypeAdapter.read(in), "mockOrderType");
                        continue;
                    }
                    break;
                    case 'o':
                    if ("orderId".equals(name)) {
                        builder.orderId = Objects.requireNonNull(in.nextString(), "orderId");
                        continue;
                    }
                    break;
                    case 's':
                    if ("sectionLayout".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.sectionLayout = sectionLayoutAdapter.read(in);
                        }
                        continue;
                    }
                    if ("stickerTicketConfig".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.stickerTicketConfig = stickerTicketConfigAdapter.read(in);
                        }
                        continue;
                    }
                    break;
                    case 'p':
                    if ("printLayout".equals(name)) {
                        builder.printLayout = Objects.requireNonNull(printLayoutAdapter.read(in), "printLayout");
                        builder.initBits &= ~1L;
                        continue;
                    }
                    break;
                    case 't':
                    if ("templateContent".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            builder.templateContent = templateContentAdapter.read(in);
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
            PrintTicketConfig value = (PrintTicketConfig) object;
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            {
                String _field = value.getLabel();
                out.name("orderId");
                out.value(_field);
            }
            {
                MockOrderType _field = value.getOrderType();
                out.name("mockOrderType");
                mockOrderTypeAdapter.write(out, _field);
            }
            {
                PrintSectionLayoutModel _field = value.getSectionLayout();
                if (_field != null) {
                    out.name("sectionLayout");
                    sectionLayoutAdapter.write(out, _field);
                } else if (out.getSerializeNulls()) {
                    out.name("sectionLayout");
                    out.nullValue();
                }
            }
            {
                StickerTicketConfig _field = value.getStickerConfig();
                if (_field != null) {
                    out.name("stickerTicketConfig");
                    stickerTicketConfigAdapter.write(out, _field);
                } else if (out.getSerializeNulls()) {
                    out.name("stickerTicketConfig");
                    out.nullValue();
                }
            }
            {
                ImmutablePrintLayout _field = (ImmutablePrintLayout) value.getPrintLayout();
                out.name("printLayout");
                printLayoutAdapter.write(out, _field);
            }
            {
                PrintTemplate _field = value.getTemplate();
                if (_field != null) {
                    out.name("templateContent");
                    templateContentAdapter.write(out, _field);
                } else if (out.getSerializeNulls()) {
                    out.name("templateContent");
                    out.nullValue();
                }
            }
            out.endObject();
        }
    }
}
