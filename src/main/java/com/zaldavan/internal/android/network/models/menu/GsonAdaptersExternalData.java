package com.zaldavan.internal.android.network.models.menu;

import com.google.common.collect.ImmutableList;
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

@Generated(from = "com.zaldavan.internal.android.network.models.menu", generator = "Gsons")
public final class GsonAdaptersExternalData implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("rawtypes")
        Class rawType = type.getRawType();
        if (!(ExternalData.class == rawType || ExternalDataImpl.class == type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new ExternalDataTypeAdapter(gson);
    }
    
    @Override public final String toString() {
        return "GsonAdaptersExternalData(ExternalData)";
    }
    
    @Generated(from = "ExternalData", generator = "Gsons")
    public static class ExternalDataTypeAdapter extends TypeAdapter {
        public final TypeAdapter<Attachment> attachmentAdapter;
        
        public ExternalDataTypeAdapter(Gson gson) {
            this.attachmentAdapter = gson.getAdapter(Attachment.class);
        }
        
        @Override
        public final void write(JsonWriter jsonWriter, Object object) throws IOException {
            ExternalData instance = (ExternalData) object;
            if (instance == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                String internalIdValue = instance.getInternalId();
                if (internalIdValue != null) {
                    jsonWriter.name("internalId");
                    jsonWriter.value(internalIdValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("internalId");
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
                String entityTypeValue = instance.getEntityType();
                if (entityTypeValue != null) {
                    jsonWriter.name("entityType");
                    jsonWriter.value(entityTypeValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("entityType");
                    jsonWriter.nullValue();
                }
                ImmutableList<Attachment> attachmentsValue = instance.getAttachments();
                if (attachmentsValue != null) {
                    jsonWriter.name("attachments");
                    jsonWriter.beginArray();
                    for (Attachment itemAttachments : attachmentsValue) {
                        attachmentAdapter.write(jsonWriter, itemAttachments);
                    }
                    jsonWriter.endArray();
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("attachments");
                    jsonWriter.nullValue();
                }
                ImmutableList<String> childrenEntityExternalIdsValue = instance.getChildrenEntityExternalIds();
                if (childrenEntityExternalIdsValue != null) {
                    jsonWriter.name("childrenEntityExternalIds");
                    jsonWriter.beginArray();
                    for (String itemChildrenEntityExternalIds : childrenEntityExternalIdsValue) {
                        jsonWriter.value(itemChildrenEntityExternalIds);
                    }
                    jsonWriter.endArray();
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("childrenEntityExternalIds");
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
            ExternalDataImpl.Builder builder = new ExternalDataImpl.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                case 'a':
                    {
                        if ("attachments".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                              jsonReader.beginArray();
                              boolean attachments_itemExists = false;
                              while (jsonReader.hasNext()) {
                                attachments_itemExists = true;
                                Attachment item = attachmentAdapter.read(jsonReader);
                                if (builder.attachments == null) {
                                  builder.attachments = new ImmutableList.Builder<>();
                                }
                                builder.attachments.add(item);
                              }
                              jsonReader.endArray();
                              if (!attachments_itemExists) {
                                List<Attachment> emptyAttachments = Collections.emptyList();
                                Objects.requireNonNull(emptyAttachments, "attachments element");
                                if (builder.attachments == null) {
                                  builder.attachments = new ImmutableList.Builder<>();
                                }
                                builder.attachments.addAll(emptyAttachments);
                              }
                            } else if (jsonReader.peek() != JsonToken.NULL) {
                              Attachment item = attachmentAdapter.read(jsonReader);
                              if (builder.attachments == null) {
                                builder.attachments = new ImmutableList.Builder<>();
                              }
                              builder.attachments.add(item);
                            } else {
                              jsonReader.nextNull();
                              List<Attachment> emptyAttachments = Collections.emptyList();
                              Objects.requireNonNull(emptyAttachments, "attachments element");
                              if (builder.attachments == null) {
                                builder.attachments = new ImmutableList.Builder<>();
                              }
                              builder.attachments.addAll(emptyAttachments);
                            }
                            continue;
                        }
                    }
                case 'c':
                    {
                        if ("childrenEntityExternalIds".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                              jsonReader.beginArray();
                              boolean childrenEntityExternalIds_itemExists = false;
                              while (jsonReader.hasNext()) {
                                childrenEntityExternalIds_itemExists = true;
                                String item = jsonReader.nextString();
                                if (builder.childrenEntityExternalIds == null) {
                                  builder.childrenEntityExternalIds = new ImmutableList.Builder<>();
                                }
                                builder.childrenEntityExternalIds.add(item);
                              }
                              jsonReader.endArray();
                              if (!childrenEntityExternalIds_itemExists) {
                                List<String> emptyIds = Collections.emptyList();
                                Objects.requireNonNull(emptyIds, "childrenEntityExternalIds element");
                                if (builder.childrenEntityExternalIds == null) {
                                  builder.childrenEntityExternalIds = new ImmutableList.Builder<>();
                                }
                                builder.childrenEntityExternalIds.addAll(emptyIds);
                              }
                            } else if (jsonReader.peek() != JsonToken.NULL) {
                              String item = jsonReader.nextString();
                              if (builder.childrenEntityExternalIds == null) {
                                builder.childrenEntityExternalIds = new ImmutableList.Builder<>();
                              }
                              builder.childrenEntityExternalIds.add(item);
                            } else {
                              jsonReader.nextNull();
                              List<String> emptyIds = Collections.emptyList();
                              Objects.requireNonNull(emptyIds, "childrenEntityExternalIds element");
                              if (builder.childrenEntityExternalIds == null) {
                                builder.childrenEntityExternalIds = new ImmutableList.Builder<>();
                              }
                              builder.childrenEntityExternalIds.addAll(emptyIds);
                            }
                            continue;
                        }
                    }
                case 'e':
                    {
                        if ("externalId".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String externalIdValue = jsonReader.nextString();
                            builder.externalId = externalIdValue;
                            continue;
                        }
                        if ("entityType".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String entityTypeValue = jsonReader.nextString();
                            builder.entityType = entityTypeValue;
                            continue;
                        }
                    }
                case 'i':
                    {
                        if ("internalId".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String internalIdValue = jsonReader.nextString();
                            builder.internalId = internalIdValue;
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
            return new ExternalDataImpl(builder);
        }
        
    }
    
}
