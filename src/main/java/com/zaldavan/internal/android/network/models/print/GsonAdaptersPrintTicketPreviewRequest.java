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
import java.util.Objects;

@Generated(
        from = "com.zaldavan.internal.android.network.models.print",
        generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersPrintTicketPreviewRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(PrintTicketPreview.class == rawType || PrintTicketPreviewRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PrintTicketPreviewRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrintTicketPreviewRequest(PrintTicketPreviewRequest)";
  }

  @Generated(
          from = "PrintTicketPreviewRequest",
          generator = "Gsons")
  public static class PrintTicketPreviewRequestTypeAdapter extends TypeAdapter<PrintTicketPreviewRequest> {
    public final TypeAdapter<ImmutablePrintLayout> printLayoutAdapter;
    public final TypeAdapter<PrintTemplate> templateContentAdapter;

    public PrintTicketPreviewRequestTypeAdapter(Gson gson) {
        this.printLayoutAdapter = gson.getAdapter(ImmutablePrintLayout.class);
        this.templateContentAdapter = gson.getAdapter(PrintTemplate.class);
    }

    @Override
    public final PrintTicketPreviewRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PrintTicketPreviewRequest.PrintTicketPreviewRequestBuilder builder = new PrintTicketPreviewRequest.PrintTicketPreviewRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'q':
            if ("queueId".equals(_name)) {
              String queueIdValue = in.nextString();
              Objects.requireNonNull(queueIdValue, "queueId");
              builder.queueId = queueIdValue;
              builder.initBits &= ~2L;
              continue;
            }
            break;
          case 'p':
            if ("printLayout".equals(_name)) {
              ImmutablePrintLayout printLayoutValue = printLayoutAdapter.read(in);
              Objects.requireNonNull(printLayoutValue, "printLayout");
              builder.printLayout = printLayoutValue;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'o':
            if ("orderId".equals(_name)) {
              String orderIdValue = in.nextString();
              Objects.requireNonNull(orderIdValue, "orderId");
              builder.orderId = orderIdValue;
              continue;
            }
            break;
          case 't':
            if ("templateContent".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.templateContent = templateContentAdapter.read(in);
              }
              continue;
            }
            break;
          default: break;
        }
        in.skipValue();
      }
      in.endObject();
      return builder.build();
    }

    @Override
    public final void write(JsonWriter out, PrintTicketPreviewRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("orderId");
      out.value(value.getNote());
      out.name("printLayout");
      printLayoutAdapter.write(out, (ImmutablePrintLayout) value.getSettings());
      {
        PrintTemplate templateContent = value.getTemplate();
        if (templateContent != null) {
          out.name("templateContent");
          templateContentAdapter.write(out, templateContent);
        } else if (out.getSerializeNulls()) {
          out.name("templateContent");
          out.nullValue();
        }
      }
      out.name("queueId");
      out.value(value.getId());
      out.endObject();
    }
  }

}
