package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersCustomerOrderPrint implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean isInterfaceOrAbstract = 
        NamedItem.class == typeToken.getRawType()
        || ImmutableCustomerOrderPrint.class == typeToken.getRawType();
    
    if (isInterfaceOrAbstract) {
      return (TypeAdapter<T>) new CustomerOrderPrintTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCustomerOrderPrint(CustomerOrderPrint)";
  }

  @Generated(from = "CustomerOrderPrint", generator = "Gsons")
  public static class CustomerOrderPrintTypeAdapter extends TypeAdapter<NamedItem> {
    
    @SuppressWarnings("unchecked")
    @Override
    public final NamedItem read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCustomerOrderPrint.CustomerOrderPrintBuilder builder =
          new ImmutableCustomerOrderPrint.CustomerOrderPrintBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __key = in.nextName();
        switch (__key.charAt(0)) {
        case 'p':
          if ("printReason".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String printReason = 
                in.nextString();
            builder.printReason = printReason;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableCustomerOrderPrint(builder);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, NamedItem value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String printReason = 
            value.getName();
        if (printReason != null) {
          out.name("printReason");
          out.value(printReason);
        } else if (out.getSerializeNulls()) {
          out.name("printReason");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
