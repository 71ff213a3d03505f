package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersCustomerItemModifier implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean isInterfaceOrAbstract = 
        OrderDetails.class == typeToken.getRawType()
        || ImmutableCustomerItemModifier.class == typeToken.getRawType();
    
    if (isInterfaceOrAbstract) {
      return (TypeAdapter<T>) new CustomerItemModifierTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCustomerItemModifier(CustomerItemModifier)";
  }

  @Generated(from = "CustomerItemModifier", generator = "Gsons")
  public static class CustomerItemModifierTypeAdapter extends TypeAdapter<OrderDetails> {
    
    public final TypeAdapter<OrderItemDetail> orderItemDetailAdapter;
    
    public CustomerItemModifierTypeAdapter(Gson gson) {
      this.orderItemDetailAdapter = gson.getAdapter(OrderItemDetail.class);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final OrderDetails read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCustomerItemModifier.CustomerItemModifierBuilder builder =
          new ImmutableCustomerItemModifier.CustomerItemModifierBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __key = in.nextName();
        switch (__key.charAt(0)) {
        case 'f':
        case 'm':
          if ("fenroMexId".equals(__key)) {
            String fenroMexId = 
                in.nextString();
            Objects.requireNonNull(fenroMexId, "fenroMexId");
            builder.fenroMexId = fenroMexId;
            builder.initBits &= ~8L;
            continue;
          }
          if ("modifierCustomerItemIds".equals(__key)) {
            com.google.common.collect.ImmutableCollection.Builder modifierCustomerItemIds = builder.modifierCustomerItemIdsBuilder;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                String modifierCustomerItemIdsItem = in.nextString();
                modifierCustomerItemIds.add(modifierCustomerItemIdsItem);
              }
              in.endArray();
            }
            else {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
              }
              String modifierCustomerItemIdsItem = in.nextString();
              modifierCustomerItemIds.add(modifierCustomerItemIdsItem);
            }
            continue;
          }
          break;
        case 'o':
          if ("orderItemDetail".equals(__key)) {
            OrderItemDetail orderItemDetail = 
                orderItemDetailAdapter.read(in);
            Objects.requireNonNull(orderItemDetail, "orderItemDetail");
            builder.orderItemDetail = orderItemDetail;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 's':
          if ("sectionName".equals(__key)) {
            String sectionName = 
                in.nextString();
            Objects.requireNonNull(sectionName, "sectionName");
            builder.sectionName = sectionName;
            builder.initBits &= ~2L;
            continue;
          }
          if ("soldSkuId".equals(__key)) {
            String soldSkuId = 
                in.nextString();
            Objects.requireNonNull(soldSkuId, "soldSkuId");
            builder.soldSkuId = soldSkuId;
            builder.initBits &= ~4L;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // a bit still set in initBits marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("orderItemDetail");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("sectionName");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("soldSkuId");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("fenroMexId");
        }
        String message = 
            "Cannot build CustomerItemModifier, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableCustomerItemModifier(builder);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, OrderDetails value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("orderItemDetail");
      {
        OrderItemDetail orderItemDetail = 
            value.getStatus();
        orderItemDetailAdapter.write(out, orderItemDetail);
      }
      out.name("sectionName");
      {
        String sectionName = 
            value.getReference();
        out.value(sectionName);
      }
      out.name("soldSkuId");
      {
        String soldSkuId = 
            value.getCode();
        out.value(soldSkuId);
      }
      out.name("fenroMexId");
      {
        String fenroMexId = 
            value.getNote();
        out.value(fenroMexId);
      }
      out.name("modifierCustomerItemIds");
      {
        com.google.common.collect.ImmutableList modifierCustomerItemIds = 
            value.getAmount();
        out.beginArray();
        com.google.common.collect.UnmodifiableListIterator iterator = modifierCustomerItemIds.listIterator(0);
        while (iterator.hasNext()) {
          out.value((String) iterator.next());
        }
        out.endArray();
      }
      out.endObject();
    }
  }
}
