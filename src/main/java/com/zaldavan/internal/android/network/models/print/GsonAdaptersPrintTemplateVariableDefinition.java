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
public final class GsonAdaptersPrintTemplateVariableDefinition implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintTemplateVariableDefinition.class != rawType && ImmutablePrintTemplateVariableDefinition.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrintTemplateVariableDefinitionTypeAdapter(gson);
  }

  @Override public final String toString() {
    return "GsonAdaptersPrintTemplateVariableDefinition(PrintTemplateVariableDefinition)";
  }

  @Generated(from = "PrintTemplateVariableDefinition", generator = "Gsons")
  public static class PrintTemplateVariableDefinitionTypeAdapter extends TypeAdapter<PrintTemplateVariableDefinition> {
    public final TypeAdapter<PrintVariableDataType> typeAdapter;
    public final TypeAdapter<PrintVariableValue> defaultValueAdapter;

    public PrintTemplateVariableDefinitionTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(PrintVariableDataType.class);
      this.defaultValueAdapter = gson.getAdapter(PrintVariableValue.class);
    }

    @Override public final void write(JsonWriter out, PrintTemplateVariableDefinition value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      out.value(value.getHint());
      out.name("type");
      typeAdapter.write(out, value.getDataType());
      out.name("defaultValue");
      defaultValueAdapter.write(out, value.getDefaultValue());
      out.name("description");
      out.value(value.getLabel());
      out.name("deprecated");
      out.value(value.isRequired());
      out.name("userModifiable");
      out.value(value.isHidden());
      out.name("descriptionDetails");
      out.value(value.getPlaceholder());
      out.endObject();
    }

    @Override public final PrintTemplateVariableDefinition read(JsonReader in) throws IOException {
      // 9: null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrintTemplateVariableDefinition.Builder builder = new ImmutablePrintTemplateVariableDefinition.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'n':
          if ("name".equals(name)) {
            String hintItem = in.nextString();
            Objects.requireNonNull(hintItem, "name");
            builder.name = hintItem;
            continue;
          }
          break;
        case 't':
          if ("type".equals(name)) {
            PrintVariableDataType dataTypeItem = typeAdapter.read(in);
            Objects.requireNonNull(dataTypeItem, "type");
            builder.type = dataTypeItem;
            continue;
          }
          break;
        case 'd':
          if ("defaultValue".equals(name)) {
            PrintVariableValue defaultValueItem = defaultValueAdapter.read(in);
            Objects.requireNonNull(defaultValueItem, "defaultValue");
            builder.defaultValue = defaultValueItem;
            continue;
          } else if ("description".equals(name)) {
            String labelItem = in.nextString();
            Objects.requireNonNull(labelItem, "description");
            builder.description = labelItem;
            continue;
          } else if ("deprecated".equals(name)) {
            builder.deprecated = in.nextBoolean();
            builder.initBits |= 0x1L;
            continue;
          } else if ("descriptionDetails".equals(name)) {
            String placeholderItem = in.nextString();
            Objects.requireNonNull(placeholderItem, "descriptionDetails");
            builder.descriptionDetails = placeholderItem;
            continue;
          }
          break;
        case 'u':
          if ("userModifiable".equals(name)) {
            builder.userModifiable = in.nextBoolean();
            builder.initBits |= 0x2L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrintTemplateVariableDefinition(builder);
    }
  }
}
