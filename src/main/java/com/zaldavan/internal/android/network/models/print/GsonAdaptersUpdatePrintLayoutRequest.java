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
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
@SuppressWarnings({"unchecked", "varargs"})
public final class GsonAdaptersUpdatePrintLayoutRequest implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintLayoutConfig.class != rawType && UpdatePrintLayoutRequest.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new UpdatePrintLayoutRequestTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersUpdatePrintLayoutRequest(UpdatePrintLayoutRequest)";
  }

  @Generated(from = "UpdatePrintLayoutRequest", generator = "Gsons")
  public static class UpdatePrintLayoutRequestTypeAdapter extends TypeAdapter<PrintLayoutConfig> {

    public final TypeAdapter<PrintLayout> printLayoutAdapter;

    public UpdatePrintLayoutRequestTypeAdapter(Gson gson) {
      this.printLayoutAdapter = gson.getAdapter(PrintLayout.class);
    }

    @Override
    public final void write(JsonWriter out, PrintLayoutConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        List<String> _v = value.getLayouts();
        out.name("storeIds");
        out.beginArray();
        for (String _item : _v) {
          out.value(_item);
        }
        out.endArray();
      }
      out.name("printLayout");
      printLayoutAdapter.write(out, value.getPrintLayout());
      out.endObject();
    }

    @Override
    public final PrintLayoutConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      UpdatePrintLayoutRequest.UpdatePrintLayoutRequestBuilder builder = new UpdatePrintLayoutRequest.UpdatePrintLayoutRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 's':
            if ("storeIds".equals(_name)) {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  builder.storeIdsBuilder.add(in.nextString());
                }
                in.endArray();
              } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.storeIdsBuilder.add(in.nextString());
              }
              continue;
            }
            break;
          case 'p':
            if ("printLayout".equals(_name)) {
              PrintLayout printLayout = printLayoutAdapter.read(in);
              Objects.requireNonNull(printLayout, "printLayout");
              builder.printLayout = printLayout;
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
          attributes.add("printLayout");
        }
        String message = "Cannot build UpdatePrintLayoutRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new UpdatePrintLayoutRequest(builder);
    }

  }
}
