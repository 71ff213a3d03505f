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

@Generated(
        from = "com.zaldavan.internal.android.network.models.print",
        generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersPrintTestMessageRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(PrintTestMessage.class == rawType || PrintTestMessageRequest.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PrintTestMessageRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrintTestMessageRequest(PrintTestMessageRequest)";
  }

  @Generated(
          from = "PrintTestMessageRequest",
          generator = "Gsons")
  public static class PrintTestMessageRequestTypeAdapter extends TypeAdapter<PrintTestMessage> {

    @Override
    public final PrintTestMessage read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String queueId = null;
      long initBits = 1L;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'q':
            if ("queueId".equals(_name)) {
              String queueIdValue = in.nextString();
              Objects.requireNonNull(queueIdValue, "queueId");
              queueId = queueIdValue;
              initBits &= ~1L;
              continue;
            }
            break;
          default: break;
        }
        in.skipValue();
      }
      in.endObject();
      // any bit still set marks a required attribute that was not read
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          attributes.add("queueId");
        }
        String message = "Cannot build PrintTestMessageRequest, some of required attributes are not set " +
                attributes;
        throw new IllegalStateException(message);
      }
      return new PrintTestMessageRequest(queueId);
    }

    @Override
    public final void write(JsonWriter out, PrintTestMessage value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("queueId");
      out.value(value.getQueueId());
      out.endObject();
    }
  }

}
