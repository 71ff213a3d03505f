package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.common.base.Preconditions;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
@SuppressWarnings({"unchecked", "varargs"})
public final class GsonAdaptersTemplateOption implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintContentSection.class != rawType && ImmutableTemplateOption.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new TemplateOptionTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersTemplateOption(TemplateOption)";
  }

  @Generated(from = "TemplateOption", generator = "Gsons")
  public static class TemplateOptionTypeAdapter extends TypeAdapter<PrintContentSection> {

    public final TypeAdapter<PrintRecipientType> templateTypeAdapter;
    public final TypeAdapter<PrintContentType> contentTypeAdapter;
    public final TypeAdapter<PrintTemplateVariableGroupList> dataModelAdapter;

    public TemplateOptionTypeAdapter(Gson gson) {
      this.templateTypeAdapter = gson.getAdapter(PrintRecipientType.class);
      this.contentTypeAdapter = gson.getAdapter(PrintContentType.class);
      this.dataModelAdapter = gson.getAdapter(PrintTemplateVariableGroupList.class);
    }

    @Override
    public final void write(JsonWriter out, PrintContentSection value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("templateId");
      out.value(value.getTemplateName());
      out.name("templateName");
      out.value(value.getTemplateData());
      out.name("revisionNumber");
      out.value(value.getWidth());
      out.name("templateType");
      templateTypeAdapter.write(out, value.getRecipientType());
      out.name("contentType");
      contentTypeAdapter.write(out, value.getContentType());
      {
        String _v = value.getName();
        if (_v != null) {
          out.name("createdAt");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("createdAt");
          out.nullValue();
        }
      }
      {
        String _v = value.getLocale();
        if (_v != null) {
          out.name("updatedAt");
          out.value(_v);
        } else if (out.getSerializeNulls()) {
          out.name("updatedAt");
          out.nullValue();
        }
      }
      out.name("updatedBy");
      out.value(value.getFooter());
      out.name("inactive");
      out.value(value.isPrintable());
      out.name("dataModel");
      dataModelAdapter.write(out, value.getContents());
      out.endObject();
    }

    @Override
    public final PrintContentSection read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableTemplateOption.Builder builder = new ImmutableTemplateOption.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'r':
            if ("revisionNumber".equals(_name)) {
              builder.revisionNumber = in.nextInt();
              builder.optBits |= 1L;
              continue;
            }
            break;
          case 'c':
            if ("contentType".equals(_name)) {
              PrintContentType contentType = contentTypeAdapter.read(in);
              Preconditions.checkNotNull(contentType, "contentType");
              builder.contentType = contentType;
              continue;
            }
            if ("createdAt".equals(_name)) {
              if (in.peek() != JsonToken.NULL) {
                builder.createdAt = in.nextString();
              } else {
                in.nextNull();
              }
              continue;
            }
            break;
          case 't':
            if ("templateId".equals(_name)) {
              String templateId = in.nextString();
              Preconditions.checkNotNull(templateId, "templateId");
              builder.templateId = templateId;
              continue;
            }
            if ("templateName".equals(_name)) {
              String templateName = in.nextString();
              Preconditions.checkNotNull(templateName, "templateName");
              builder.templateName = templateName;
              continue;
            }
            if ("templateType".equals(_name)) {
              PrintRecipientType templateType = templateTypeAdapter.read(in);
              Preconditions.checkNotNull(templateType, "templateType");
              builder.templateType = templateType;
              continue;
            }
            break;
          case 'i':
            if ("inactive".equals(_name)) {
              builder.inactive = in.nextBoolean();
              builder.optBits |= 2L;
              continue;
            }
            break;
          case 'd':
            if ("dataModel".equals(_name)) {
              PrintTemplateVariableGroupList dataModel = dataModelAdapter.read(in);
              Preconditions.checkNotNull(dataModel, "dataModel");
              builder.dataModel = dataModel;
              continue;
            }
            break;
          case 'u':
            if ("updatedAt".equals(_name)) {
              if (in.peek() != JsonToken.NULL) {
                builder.updatedAt = in.nextString();
              } else {
                in.nextNull();
              }
              continue;
            }
            if ("updatedBy".equals(_name)) {
              String updatedBy = in.nextString();
              Preconditions.checkNotNull(updatedBy, "updatedBy");
              builder.updatedBy = updatedBy;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableTemplateOption(builder);
    }

  }
}
