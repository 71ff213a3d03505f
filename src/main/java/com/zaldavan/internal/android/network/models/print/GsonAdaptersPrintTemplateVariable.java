package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import java.io.IOException;
import org.immutables.value.Generated;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrintTemplateVariable implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintTemplateVariable.class != rawType && ImmutablePrintTemplateVariable.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrintTemplateVariableTypeAdapter(gson);
  }

  @Override public final String toString() {
    return "GsonAdaptersPrintTemplateVariable(PrintTemplateVariable)";
  }

  @Generated(from = "PrintTemplateVariable", generator = "Gsons")
  public static class PrintTemplateVariableTypeAdapter extends TypeAdapter<PrintTemplateVariable> {
    public final TypeAdapter<PrintVariableValue> valueAdapter;

    public PrintTemplateVariableTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(PrintVariableValue.class);
    }

    @Override public final void write(JsonWriter out, PrintTemplateVariable value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      out.value(value.getName());
      PrintVariableValue value$value = value.getValue();
      if (value$value != null) {
        out.name("value");
        valueAdapter.write(out, value$value);
      } else if (out.getSerializeNulls()) {
        out.name("value");
        out.nullValue();
      }
      out.endObject();
    }

    @Override public final PrintTemplateVariable read(JsonReader in) throws IOException {
      // 9: null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrintTemplateVariable.Builder builder = new ImmutablePrintTemplateVariable.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'n':
          if ("name".equals(name)) {
            String nameItem = in.nextString();
            Objects.requireNonNull(nameItem, "name");
            builder.name = nameItem;
            continue;
          }
          break;
        case 'v':
          if ("value".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.type = valueAdapter.read(in);
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrintTemplateVariable(builder);
    }
  }
}
