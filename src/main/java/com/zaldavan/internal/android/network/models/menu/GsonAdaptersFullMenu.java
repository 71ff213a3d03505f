package com.zaldavan.internal.android.network.models.menu;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.menu", generator = "Gsons")
public final class GsonAdaptersFullMenu implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("rawtypes")
        Class rawType = type.getRawType();
        if (!(FullMenu.class == rawType || FullMenuImpl.class == type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new FullMenuTypeAdapter(gson);
    }
    
    @Override public final String toString() {
        return "GsonAdaptersFullMenu(FullMenu)";
    }
    
    @Generated(from = "FullMenu", generator = "Gsons")
    public static class FullMenuTypeAdapter extends TypeAdapter {
        public final TypeAdapter<CustomerItem> customerItemAdapter;
        
        public final TypeAdapter<ExternalData> externalDataAdapter;
        
        public FullMenuTypeAdapter(Gson gson) {
            this.customerItemAdapter = gson.getAdapter(CustomerItem.class);
            this.externalDataAdapter = gson.getAdapter(ExternalData.class);
        }
        
        @Override
        public final void write(JsonWriter jsonWriter, Object object) throws IOException {
            FullMenu instance = (FullMenu) object;
            if (instance == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                ImmutableMap<String, CustomerItem> customerItemsValue = instance.getCustomerItems();
                if (customerItemsValue != null) {
                    jsonWriter.name("customerItems");
                    jsonWriter.beginObject();
                    for (Map.Entry<String, CustomerItem> itemCustomerItemsEntry : customerItemsValue.entrySet()) {
                        jsonWriter.name(itemCustomerItemsEntry.getKey());
                        CustomerItem itemCustomerItemsValue = itemCustomerItemsEntry.getValue();
                        customerItemAdapter.write(jsonWriter, itemCustomerItemsValue);
                    }
                    jsonWriter.endObject();
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("customerItems");
                    jsonWriter.nullValue();
                }
                ImmutableMap<String, ExternalData> externalDataValue = instance.getExternalData();
                if (externalDataValue != null) {
                    jsonWriter.name("externalData");
                    jsonWriter.beginObject();
                    for (Map.Entry<String, ExternalData> itemExternalDataEntry : externalDataValue.entrySet()) {
                        jsonWriter.name(itemExternalDataEntry.getKey());
                        ExternalData itemExternalDataValue = itemExternalDataEntry.getValue();
                        externalDataAdapter.write(jsonWriter, itemExternalDataValue);
                    }
                    jsonWriter.endObject();
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("externalData");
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
            FullMenuImpl.Builder builder = new FullMenuImpl.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                case 'c':
                    {
                        if ("customerItems".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            if (jsonReader.peek() == JsonToken.NULL) {jsonReader.nextNull(); continue;}
                            jsonReader.beginObject();
                            boolean customerItems_entryExists = false;
                            while (jsonReader.hasNext()) {
                              customerItems_entryExists = true;
                              String key = jsonReader.nextName();
                              CustomerItem value = customerItemAdapter.read(jsonReader);
                              if (builder.customerItems == null) {builder.customerItems = ImmutableMap.builder(); }
                              builder.customerItems.put(key, value);
                            }
                            if (!customerItems_entryExists) {
                              if (builder.customerItems == null) {builder.customerItems = ImmutableMap.builder(); }
                              builder.customerItems.putAll(Collections.<String, CustomerItem>emptyMap().entrySet());
                            }
                            jsonReader.endObject();
                            continue;
                        }
                    }
                case 'e':
                    {
                        if ("externalData".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            if (jsonReader.peek() == JsonToken.NULL) {jsonReader.nextNull(); continue;}
                            jsonReader.beginObject();
                            boolean externalData_entryExists = false;
                            while (jsonReader.hasNext()) {
                              externalData_entryExists = true;
                              String key = jsonReader.nextName();
                              ExternalData value = externalDataAdapter.read(jsonReader);
                              if (builder.externalData == null) {builder.externalData = ImmutableMap.builder(); }
                              builder.externalData.put(key, value);
                            }
                            if (!externalData_entryExists) {
                              if (builder.externalData == null) {builder.externalData = ImmutableMap.builder(); }
                              builder.externalData.putAll(Collections.<String, ExternalData>emptyMap().entrySet());
                            }
                            jsonReader.endObject();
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
            return new FullMenuImpl(builder);
        }
        
    }
    
}
