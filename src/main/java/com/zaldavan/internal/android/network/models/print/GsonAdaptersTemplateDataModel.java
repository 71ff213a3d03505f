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

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersTemplateDataModel implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (PrintTemplateVariableGroupList.class == typeToken.getRawType()
        || ImmutableTemplateDataModel.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new TemplateDataModelTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTemplateDataModel(TemplateDataModel)";
  }

  @Generated(from = "TemplateDataModel", generator = "Gsons")
  public static class TemplateDataModelTypeAdapter extends TypeAdapter<PrintTemplateVariableGroupList> {
    public final com.google.gson.TypeAdapter<PrintTemplateVariableGroupBase> configVariableGroupAdapter;

    public TemplateDataModelTypeAdapter(Gson gson) {
      this.configVariableGroupAdapter = gson.getAdapter(PrintTemplateVariableGroupBase.class);
    }

    @Override
    public final PrintTemplateVariableGroupList read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTemplateDataModel.Builder builder = new ImmutableTemplateDataModel.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 'c': {
            if ("configVariableGroups".equals(_key)) {
              boolean isEmptyList = true;
              if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                  isEmptyList = false;
                  builder.configVariableGroups.add(configVariableGroupAdapter.read(reader));
                  builder.initBits |= 1L;
                }
                reader.endArray();
              } else if (reader.peek() != JsonToken.NULL) {
                isEmptyList = false;
                builder.configVariableGroups.add(configVariableGroupAdapter.read(reader));
                builder.initBits |= 1L;
              } else {
                reader.nextNull();
              }
              // an empty or null array still marks the list as set
              if (isEmptyList) {
                builder.configVariableGroups.addAll(Collections.<PrintTemplateVariableGroupBase>emptyList());
                builder.initBits |= 1L;
              }
              continue;
            }
          }
          //$FALL-THROUGH$
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new ImmutableTemplateDataModel(builder);
    }

    @Override
    public final void write(JsonWriter writer, PrintTemplateVariableGroupList instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      List<PrintTemplateVariableGroupBase> o = instance.getGroups();
      writer.name("configVariableGroups");
      writer.beginArray();
      for (PrintTemplateVariableGroupBase item : o) {
        configVariableGroupAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
