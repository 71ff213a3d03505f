package com.zaldavan.internal.android.network.models.menu;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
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
public final class GsonAdaptersCustomerItem implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("rawtypes")
        Class rawType = type.getRawType();
        if (!(CustomerItem.class == rawType || CustomerItemImpl.class == type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new CustomerItemTypeAdapter(gson);
    }
    
    @Override public final String toString() {
        return "GsonAdaptersCustomerItem(CustomerItem)";
    }
    
    @Generated(from = "CustomerItem", generator = "Gsons")
    public static class CustomerItemTypeAdapter extends TypeAdapter {
        public final TypeAdapter<PriceInfo> priceAdapter;
        
        public CustomerItemTypeAdapter(Gson gson) {
            this.priceAdapter = gson.getAdapter(PriceInfo.class);
        }
        
        @Override
        public final void write(JsonWriter jsonWriter, Object object) throws IOException {
            CustomerItem instance = (CustomerItem) object;
            if (instance == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                String idValue = instance.getId();
                if (idValue != null) {
                    jsonWriter.name("id");
                    jsonWriter.value(idValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("id");
                    jsonWriter.nullValue();
                }
                String internalNameValue = instance.getInternalName();
                if (internalNameValue != null) {
                    jsonWriter.name("internalName");
                    jsonWriter.value(internalNameValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("internalName");
                    jsonWriter.nullValue();
                }
                PriceInfo priceValue = instance.getPrice();
                if (priceValue != null) {
                    jsonWriter.name("price");
                    priceAdapter.write(jsonWriter, priceValue);
                } else if (jsonWriter.getSerializeNulls()) {
                    jsonWriter.name("price");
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
            CustomerItemImpl.Builder builder = new CustomerItemImpl.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                case 'i':
                    {
                        if ("id".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String idValue = jsonReader.nextString();
                            builder.itemId = idValue;
                            continue;
                        }
                        if ("internalName".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            String internalNameValue = jsonReader.nextString();
                            builder.internalName = internalNameValue;
                            continue;
                        }
                    }
                case 'p':
                    {
                        if ("price".equals(name)) {
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            
                            builder.price = priceAdapter.read(jsonReader);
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
            return new CustomerItemImpl(builder);
        }
        
    }
    
}
