package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
@SuppressWarnings({"unchecked", "varargs"})
public final class GsonAdaptersTicketSelection implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintTicketPayload.class != rawType && TicketSelection.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new TicketSelectionTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersTicketSelection(TicketSelection)";
  }

  @Generated(from = "TicketSelection", generator = "Gsons")
  public static class TicketSelectionTypeAdapter extends TypeAdapter<PrintTicketPayload> {

    public final TypeAdapter<StringListConfig> paymentReferenceAdapter;

    public TicketSelectionTypeAdapter(Gson gson) {
      this.paymentReferenceAdapter = gson.getAdapter(StringListConfig.class);
    }

    @Override
    public final void write(JsonWriter out, PrintTicketPayload value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("byPaymentId");
      paymentReferenceAdapter.write(out, value.getTicket());
      out.endObject();
    }

    @Override
    public final PrintTicketPayload read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      TicketSelection.TicketSelectionBuilder builder = new TicketSelection.TicketSelectionBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'b':
            if ("byPaymentId".equals(_name)) {
              StringListConfig byPaymentId = paymentReferenceAdapter.read(in);
              Objects.requireNonNull(byPaymentId, "byPaymentId");
              builder.byPaymentId = byPaymentId;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("byPaymentId");
        }
        String message = "Cannot build TicketSelection, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new TicketSelection(builder);
    }

  }
}
