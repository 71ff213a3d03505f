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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersTemplateContent implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (com.zaldavan.internal.android.network.models.print.TemplateContent.class == typeToken.getRawType()
        || com.zaldavan.internal.android.network.models.print.ImmutableTemplateContent.class == typeToken.getRawType()) {
      return (TypeAdapter<T>) new TemplateContentTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersTemplateContent(TemplateContent)";
  }

  @Generated(from = "TemplateContent", generator = "Gsons")
  public static class TemplateContentTypeAdapter extends TypeAdapter<com.zaldavan.internal.android.network.models.print.TemplateContent> {
    public final com.google.gson.TypeAdapter<com.zaldavan.internal.android.network.models.print.PrintContentType> contentTypeAdapter;
    public final com.google.gson.TypeAdapter<com.zaldavan.internal.android.network.models.print.PrintRecipientType> templateTypeAdapter;
    public final com.google.gson.TypeAdapter<com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupList> dataModelAdapter;

    public TemplateContentTypeAdapter(Gson gson) {
      this.contentTypeAdapter = gson.getAdapter(com.zaldavan.internal.android.network.models.print.PrintContentType.class);
      this.templateTypeAdapter = gson.getAdapter(com.zaldavan.internal.android.network.models.print.PrintRecipientType.class);
      this.dataModelAdapter = gson.getAdapter(com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupList.class);
    }

    @Override
    public final com.zaldavan.internal.android.network.models.print.TemplateContent read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTemplateContent.Builder builder = new ImmutableTemplateContent.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
          case 'd': {
            if ("dataModel".equals(_key)) {
              com.zaldavan.internal.android.network.models.print.PrintTemplateVariableGroupList dataModel = dataModelAdapter.read(reader);
              Objects.requireNonNull(dataModel, "dataModel");
              builder.dataModel = dataModel;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'n': {
            if ("name".equals(_key)) {
              String name = reader.nextString();
              Objects.requireNonNull(name, "name");
              builder.name = name;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'c': {
            if ("content".equals(_key)) {
              String content = reader.nextString();
              Objects.requireNonNull(content, "content");
              builder.content = content;
              continue;
            } else if ("contentType".equals(_key)) {
              com.zaldavan.internal.android.network.models.print.PrintContentType contentType = contentTypeAdapter.read(reader);
              Objects.requireNonNull(contentType, "contentType");
              builder.contentType = contentType;
              continue;
            } else if ("createdAt".equals(_key)) {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
              }
              builder.createdAt = reader.nextString();
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'r': {
            if ("revisionNumber".equals(_key)) {
              builder.revisionNumber = reader.nextInt();
              builder.initBits |= 1L;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 'u': {
            if ("updatedAt".equals(_key)) {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
              }
              builder.updatedAt = reader.nextString();
              continue;
            } else if ("updatedBy".equals(_key)) {
              String updatedBy = reader.nextString();
              Objects.requireNonNull(updatedBy, "updatedBy");
              builder.updatedBy = updatedBy;
              continue;
            }
          }
          //$FALL-THROUGH$
          case 't': {
            if ("templateType".equals(_key)) {
              com.zaldavan.internal.android.network.models.print.PrintRecipientType templateType = templateTypeAdapter.read(reader);
              Objects.requireNonNull(templateType, "templateType");
              builder.templateType = templateType;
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
      return new ImmutableTemplateContent(builder);
    }

    @Override
    public final void write(JsonWriter writer, com.zaldavan.internal.android.network.models.print.TemplateContent instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("name");
      writer.value(instance.getName());
      writer.name("content");
      writer.value(instance.getContent());
      writer.name("contentType");
      contentTypeAdapter.write(writer, instance.getContentType());
      String o = instance.createdAt();
      if (o != null) {
        writer.name("createdAt");
        writer.value(o);
      } else if (writer.getSerializeNulls()) {
        writer.name("createdAt");
        writer.nullValue();
      }
      String o_2 = instance.updatedAt();
      if (o_2 != null) {
        writer.name("updatedAt");
        writer.value(o_2);
      } else if (writer.getSerializeNulls()) {
        writer.name("updatedAt");
        writer.nullValue();
      }
      writer.name("templateType");
      templateTypeAdapter.write(writer, instance.getTemplateType());
      writer.name("dataModel");
      dataModelAdapter.write(writer, instance.getDataModel());
      writer.name("revisionNumber");
      writer.value(instance.getRevisionNumber());
      writer.name("updatedBy");
      writer.value(instance.getUpdatedBy());
      writer.endObject();
    }
  }
}
