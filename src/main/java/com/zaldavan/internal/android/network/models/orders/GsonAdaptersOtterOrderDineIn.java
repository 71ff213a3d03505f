package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderDineIn implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrderReference.class != rawType && ImmutableOtterOrderDineIn.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderDineInTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderDineIn(OtterOrderDineIn)";
  }

  @Generated(from = "OtterOrderDineIn", generator = "Gsons")
  public static class OtterOrderDineInTypeAdapter extends TypeAdapter {

    public OtterOrderDineInTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      OrderReference value = (OrderReference) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String _tableNumber = value.getReference();
        if (_tableNumber != null) {
          out.name("tableNumber");
          out.value(_tableNumber);
        } else if (out.getSerializeNulls()) {
          out.name("tableNumber");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // v1() yields 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderDineIn.OtterOrderDineInBuilder builder =
          new ImmutableOtterOrderDineIn.OtterOrderDineInBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        read(in, builder, _name);
      }
      in.endObject();
      return new ImmutableOtterOrderDineIn(builder);
    }

    private void read(JsonReader in, ImmutableOtterOrderDineIn.OtterOrderDineInBuilder builder, String _name)
        throws IOException {
      switch (_name.charAt(0)) {
      case 't':
        if ("tableNumber".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.tableNumber = in.nextString();
          return;
        }
        break;
      default: break;
      }
      in.skipValue();
    }
  }
}
