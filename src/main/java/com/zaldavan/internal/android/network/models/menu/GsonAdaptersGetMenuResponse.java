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
public final class GsonAdaptersGetMenuResponse implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("rawtypes")
        Class rawType = type.getRawType();
        if (!(GetMenuResponse.class == rawType || GetMenuResponseImpl.class == type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new GetMenuResponseTypeAdapter(gson);
    }
    
    @Override public final String toString() {
        return "GsonAdaptersGetMenuResponse(GetMenuResponse)";
    }
    
    @Generated(from = "GetMenuResponse", generator = "Gsons")
    public static class GetMenuResponseTypeAdapter extends TypeAdapter {
        public final TypeAdapter<FullMenu> fullMenuAdapter;
        
        public GetMenuResponseTypeAdapter(Gson gson) {
            this.fullMenuAdapter = gson.getAdapter(FullMenu.class);
        }
        
        @Override
        public final void write(JsonWriter jsonWriter, Object object) throws IOException {
            GetMenuResponse instance = (GetMenuResponse) object;
            if (instance == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                ImmutableList<FullMenu> fullMenusValue = instance.getFullMenus();
                if (fullMenusValue != null) {
                    jsonWriter.name("fullMenus");
                    jsonWriter.beginArray();
                    for (FullMenu itemFullMenus : fullMenusValue) {
                        fullMenuAdapter.write(jsonWriter, itemFullMenus);
                    }
                    jsonWriter.endArray();
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("fullMenus");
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
            GetMenuResponseImpl.Builder builder = new GetMenuResponseImpl.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                case 'f':
                    {
                        if ("fullMenus".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                              jsonReader.beginArray();
                              boolean fullMenus_itemExists = false;
                              while (jsonReader.hasNext()) {
                                fullMenus_itemExists = true;
                                FullMenu item = fullMenuAdapter.read(jsonReader);
                                if (builder.fullMenus == null) {
                                  builder.fullMenus = new ImmutableList.Builder<>();
                                }
                                builder.fullMenus.add(item);
                              }
                              jsonReader.endArray();
                              if (!fullMenus_itemExists) {
                                List<FullMenu> emptyFullMenus = Collections.emptyList();
                                Objects.requireNonNull(emptyFullMenus, "fullMenus element");
                                if (builder.fullMenus == null) {
                                  builder.fullMenus = new ImmutableList.Builder<>();
                                }
                                builder.fullMenus.addAll(emptyFullMenus);
                              }
                            } else if (jsonReader.peek() != JsonToken.NULL) {
                              FullMenu item = fullMenuAdapter.read(jsonReader);
                              if (builder.fullMenus == null) {
                                builder.fullMenus = new ImmutableList.Builder<>();
                              }
                              builder.fullMenus.add(item);
                            } else {
                              jsonReader.nextNull();
                              List<FullMenu> emptyFullMenus = Collections.emptyList();
                              Objects.requireNonNull(emptyFullMenus, "fullMenus element");
                              if (builder.fullMenus == null) {
                                builder.fullMenus = new ImmutableList.Builder<>();
                              }
                              builder.fullMenus.addAll(emptyFullMenus);
                            }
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
            return new GetMenuResponseImpl(builder);
        }
        
    }
    
}
