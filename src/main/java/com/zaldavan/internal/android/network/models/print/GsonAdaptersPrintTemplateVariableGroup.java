package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
        from = "com.zaldavan.internal.android.network.models.print",
        generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersPrintTemplateVariableGroup implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(PrintTemplateVariableGroup.class == rawType || PrintTemplateVariableGroupBase.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PrintTemplateVariableGroupTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrintTemplateVariableGroup(PrintTemplateVariableGroup)";
  }

  @Generated(
          from = "PrintTemplateVariableGroup",
          generator = "Gsons")
  public static class PrintTemplateVariableGroupTypeAdapter extends TypeAdapter<PrintTemplateVariableGroup> {
    public final TypeAdapter<PrintTemplateVariableDefinition> variableDefinitionAdapter;

    public PrintTemplateVariableGroupTypeAdapter(Gson gson) {
        this.variableDefinitionAdapter = gson.getAdapter(PrintTemplateVariableDefinition.class);
    }

    @Override
    public final PrintTemplateVariableGroup read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      PrintTemplateVariableGroup.PrintTemplateVariableGroupBuilder builder = new PrintTemplateVariableGroup.PrintTemplateVariableGroupBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'n':
            if ("name".equals(_name)) {
              String nameValue = in.nextString();
              Objects.requireNonNull(nameValue, "name");
              builder.name = nameValue;
              continue;
            }
            break;
          case 'd':
            if ("description".equals(_name)) {
              String descriptionValue = in.nextString();
              Objects.requireNonNull(descriptionValue, "description");
              builder.description = descriptionValue;
              continue;
            }
            break;
          case 'v':
            if ("variableDefinitions".equals(_name)) {
              // a missing, null or empty array still marks the list as set
              boolean isEmptyArray = true;
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    isEmptyArray = false;
                    builder.variableDefinitionsBuilder.add(variableDefinitionAdapter.read(in));
                    builder.initBits |= 1L;
                }
                in.endArray();
              } else if (in.peek() != JsonToken.NULL) {
                  isEmptyArray = false;
                  builder.variableDefinitionsBuilder.add(variableDefinitionAdapter.read(in));
                  builder.initBits |= 1L;
              } else {
                  in.nextNull();
              }
              if (isEmptyArray) {
                  builder.variableDefinitionsBuilder.addAll(Collections.emptyList());
                  builder.initBits |= 1L;
              }
              continue;
            }
            break;
          default: break;
        }
        in.skipValue();
      }
      in.endObject();
      return new PrintTemplateVariableGroup(builder);
    }

    @Override
    public final void write(JsonWriter out, PrintTemplateVariableGroup value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      out.value(value.getName());
      {
        List<PrintTemplateVariableDefinition> variableDefinitions = value.getVariableDefinitions();
        out.name("variableDefinitions");
        out.beginArray();
        for (PrintTemplateVariableDefinition v : variableDefinitions) {
          variableDefinitionAdapter.write(out, v);
        }
        out.endArray();
      }
      out.name("description");
      out.value(value.getDescription());
      out.endObject();
    }
  }

}
