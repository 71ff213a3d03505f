package com.zaldavan.internal.android.network.models.menu;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.menu", generator = "Gsons")
public final class GsonAdaptersAttachment implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("rawtypes")
        Class rawType = type.getRawType();
        if (!(Attachment.class == rawType || AttachmentImpl.class == type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new AttachmentTypeAdapter();
    }
    
    @Override public final String toString() {
        return "GsonAdaptersAttachment(Attachment)";
    }
    
    @Generated(from = "Attachment", generator = "Gsons")
    public static class AttachmentTypeAdapter extends TypeAdapter {
        
        public AttachmentTypeAdapter() {}
        
        @Override
        public final void write(JsonWriter jsonWriter, Object object) throws IOException {
            Attachment instance = (Attachment) object;
            if (instance == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                String entityTypeValue = instance.getEntityType();
                if (entityTypeValue != null) {
                    jsonWriter.name("entityType");
                    jsonWriter.value(entityTypeValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("entityType");
                    jsonWriter.nullValue();
                }
                String externalIdValue = instance.getExternalId();
                if (externalIdValue != null) {
                    jsonWriter.name("externalId");
                    jsonWriter.value(externalIdValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("externalId");
                    jsonWriter.nullValue();
                }
                jsonWriter.endObject();
            }
        }
        
        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            AttachmentImpl.Builder builder = new AttachmentImpl.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                case 'e':
                    {
                        if ("entityType".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String entityTypeValue = jsonReader.nextString();
                            builder.entityType = entityTypeValue;
                            continue;
                        }
                        if ("externalId".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String externalIdValue = jsonReader.nextString();
                            builder.externalId = externalIdValue;
                            continue;
                        }
                    }
                default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AttachmentImpl(builder);
        }
        
    }
    
}
