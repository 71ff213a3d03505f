package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersCustomerRefundApplicationInfo implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean isInterfaceOrAbstract = 
        CustomerRefundApplicationInfo.class == typeToken.getRawType()
        || ImmutableCustomerRefundApplicationInfo.class == typeToken.getRawType();
    
    if (isInterfaceOrAbstract) {
      return (TypeAdapter<T>) new CustomerRefundApplicationInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCustomerRefundApplicationInfo(CustomerRefundApplicationInfo)";
  }

  @Generated(from = "CustomerRefundApplicationInfo", generator = "Gsons")
  public static class CustomerRefundApplicationInfoTypeAdapter extends TypeAdapter<CustomerRefundApplicationInfo> {
    
    public final TypeAdapter<CustomerRefundApplicationInfo.RefundApplicationStatus> refundApplicationStatusAdapter;
    public final TypeAdapter<PartialRefundDetails> partialRefundDetailsAdapter;
    public final TypeAdapter<ZonedDateTime> refundRequestedAtAdapter;
    
    public CustomerRefundApplicationInfoTypeAdapter(Gson gson) {
      this.refundApplicationStatusAdapter = gson.getAdapter(CustomerRefundApplicationInfo.RefundApplicationStatus.class);
      this.partialRefundDetailsAdapter = gson.getAdapter(PartialRefundDetails.class);
      this.refundRequestedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final CustomerRefundApplicationInfo read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCustomerRefundApplicationInfo.CustomerRefundApplicationInfoBuilder builder =
          new ImmutableCustomerRefundApplicationInfo.CustomerRefundApplicationInfoBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __key = in.nextName();
        switch (__key.charAt(0)) {
        case 'c':
          if ("customerNote".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String customerNote = 
                in.nextString();
            builder.customerNote = customerNote;
            continue;
          }
          break;
        case 'p':
          if ("partialRefundDetails".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            PartialRefundDetails partialRefundDetails = 
                partialRefundDetailsAdapter.read(in);
            builder.partialRefundDetails = partialRefundDetails;
            continue;
          }
          break;
        case 'r':
          if ("refundApplicationStatus".equals(__key)) {
            CustomerRefundApplicationInfo.RefundApplicationStatus refundApplicationStatus = 
                refundApplicationStatusAdapter.read(in);
            Objects.requireNonNull(refundApplicationStatus, "refundApplicationStatus");
            builder.refundApplicationStatus = refundApplicationStatus;
            continue;
          }
          if ("restaurantNote".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String restaurantNote = 
                in.nextString();
            builder.restaurantNote = restaurantNote;
            continue;
          }
          if ("refundRequestedAt".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            ZonedDateTime refundRequestedAt = 
                refundRequestedAtAdapter.read(in);
            builder.refundRequestedAt = refundRequestedAt;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableCustomerRefundApplicationInfo(builder);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, CustomerRefundApplicationInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("refundApplicationStatus");
      {
        CustomerRefundApplicationInfo.RefundApplicationStatus refundApplicationStatus = 
            value.getRefundApplicationStatus();
        refundApplicationStatusAdapter.write(out, refundApplicationStatus);
      }
      {
        PartialRefundDetails partialRefundDetails = 
            value.getPartialRefundDetails();
        if (partialRefundDetails != null) {
          out.name("partialRefundDetails");
          partialRefundDetailsAdapter.write(out, partialRefundDetails);
        } else if (out.getSerializeNulls()) {
          out.name("partialRefundDetails");
          out.nullValue();
        }
      }
      {
        String restaurantNote = 
            value.getRestaurantNote();
        if (restaurantNote != null) {
          out.name("restaurantNote");
          out.value(restaurantNote);
        } else if (out.getSerializeNulls()) {
          out.name("restaurantNote");
          out.nullValue();
        }
      }
      {
        String customerNote = 
            value.getCustomerNote();
        if (customerNote != null) {
          out.name("customerNote");
          out.value(customerNote);
        } else if (out.getSerializeNulls()) {
          out.name("customerNote");
          out.nullValue();
        }
      }
      {
        ZonedDateTime refundRequestedAt = 
            value.getRefundRequestedAt();
        if (refundRequestedAt != null) {
          out.name("refundRequestedAt");
          refundRequestedAtAdapter.write(out, refundRequestedAt);
        } else if (out.getSerializeNulls()) {
          out.name("refundRequestedAt");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
