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

@Generated(
        from = "com.zaldavan.internal.android.network.models.print",
        generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersPrintTemplateVariableValue implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(PrintVariableValue.class == rawType || PrintTemplateVariableValue.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PrintTemplateVariableValueTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrintTemplateVariableValue(PrintTemplateVariableValue)";
  }

  @Generated(
          from = "PrintTemplateVariableValue",
          generator = "Gsons")
  public static class PrintTemplateVariableValueTypeAdapter extends TypeAdapter<PrintTemplateVariableValue> {
    public final TypeAdapter<Boolean> booleanValueAdapter;
    public final TypeAdapter<PrintSizeOption> sizeOptionValueAdapter;

    public PrintTemplateVariableValueTypeAdapter(Gson gson) {
        this.booleanValueAdapter = gson.getAdapter(Boolean.class);
        this.sizeOptionValueAdapter = gson.getAdapter(PrintSizeOption.class);
    }

    @Override
    public final PrintTemplateVariableValue read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PrintTemplateVariableValue.PrintTemplateVariableValueBuilder builder = new PrintTemplateVariableValue.PrintTemplateVariableValueBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'b':
            if ("booleanValue".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.booleanValue = booleanValueAdapter.read(in);
              }
              continue;
            }
            break;
          case 's':
            if ("sizeOptionValue".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.sizeOptionValue = sizeOptionValueAdapter.read(in);
              }
              continue;
            }
            if ("stringValue".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.stringValue = in.nextString();
              }
              continue;
            }
            break;
          default: break;
        }
        in.skipValue();
      }
      in.endObject();
      return new PrintTemplateVariableValue(builder);
    }

    @Override
    public final void write(JsonWriter out, PrintTemplateVariableValue value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        Boolean booleanValue = value.getBooleanValue();
        if (booleanValue != null) {
          out.name("booleanValue");
          booleanValueAdapter.write(out, booleanValue);
        } else if (out.getSerializeNulls()) {
          out.name("booleanValue");
          out.nullValue();
        }
      }
      {
        PrintSizeOption sizeOptionValue = value.getSizeOptionValue();
        if (sizeOptionValue != null) {
          out.name("sizeOptionValue");
          sizeOptionValueAdapter.write(out, sizeOptionValue);
        } else if (out.getSerializeNulls()) {
          out.name("sizeOptionValue");
          out.nullValue();
        }
      }
      {
        String stringValue = value.getStringValue();
        if (stringValue != null) {
          out.name("stringValue");
          out.value(stringValue);
        } else if (out.getSerializeNulls()) {
          out.name("stringValue");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }

}
