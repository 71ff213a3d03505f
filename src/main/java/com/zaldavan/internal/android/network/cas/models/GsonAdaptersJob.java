package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.locations.Address;
import com.zaldavan.internal.android.network.models.orders.PaymentBreakdown;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(
  from = "com.zaldavan.internal.android.network.cas.models",
  generator = "Gsons"
)
public final class GsonAdaptersJob implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(Job.class == typeToken.getRawType()
        || ImmutableJob.class == typeToken.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new JobTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersJob(Job)";
  }
  
  @Generated(
    from = "Job",
    generator = "Gsons"
  )
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static class JobTypeAdapter extends TypeAdapter<Job> {
    public final TypeAdapter<PriceInfo> customerPaymentDueAdapter;
    public final TypeAdapter<PaymentBreakdown.PaymentMethod> customerPaymentDueMethodAdapter;
    public final TypeAdapter<Job.JobState> stateAdapter;
    public final TypeAdapter<Address> pickupAddressAdapter;
    public final TypeAdapter<java.time.ZonedDateTime> pickupTimeAdapter;
    public final TypeAdapter<Address> deliveryAddressAdapter;
    public final TypeAdapter<Consistency> orderItemAdapter;
    public final TypeAdapter<PriceInfo> customerPaymentTotalAdapter;
    public final TypeAdapter<Contact> storeDataAdapter;
    public final TypeAdapter<LineItem> dropoffSubtaskAdapter;
    public final TypeAdapter<Boolean> assignedManuallyAdapter;
    public JobTypeAdapter(Gson gson) {
      this.customerPaymentDueAdapter = gson.getAdapter(PriceInfo.class);
      this.customerPaymentDueMethodAdapter = gson.getAdapter(PaymentBreakdown.PaymentMethod.class);
      this.stateAdapter = gson.getAdapter(Job.JobState.class);
      this.pickupAddressAdapter = gson.getAdapter(Address.class);
      this.pickupTimeAdapter = gson.getAdapter(java.time.ZonedDateTime.class);
      this.deliveryAddressAdapter = gson.getAdapter(Address.class);
      this.orderItemAdapter = gson.getAdapter(Consistency.class);
      this.customerPaymentTotalAdapter = gson.getAdapter(PriceInfo.class);
      this.storeDataAdapter = gson.getAdapter(Contact.class);
      this.dropoffSubtaskAdapter = gson.getAdapter(LineItem.class);
      this.assignedManuallyAdapter = gson.getAdapter(Boolean.class);
    }
    @Override
    public final void write(JsonWriter out, Job value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("customerPaymentDue");
      {
        PriceInfo _value = value.getCustomerPaymentDue();
        customerPaymentDueAdapter.write(out, _value);
      }
      out.name("customerPaymentDueMethod");
      customerPaymentDueMethodAdapter.write(out, value.getCustomerPaymentDueMethod());
      out.name("jobId");
      out.value(value.getDescription());
      out.name("state");
      stateAdapter.write(out, value.state());
      out.name("pickupAddress");
      pickupAddressAdapter.write(out, value.getLocation());
      {
        java.time.ZonedDateTime _value = value.getCreatedAt();
        if (_value != null) {
          out.name("pickupTime");
          pickupTimeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("pickupTime");
          out.nullValue();
        }
      }
      out.name("deliveryAddress");
      deliveryAddressAdapter.write(out, value.getDestination());
      out.name("deliveryNote");
      out.value(value.getCode());
      {
        List<Consistency> _value = value.getAttachments();
        out.name("orderItems");
        out.beginArray();
        for (Consistency _item : _value) {
          orderItemAdapter.write(out, _item);
        }
        out.endArray();
      }
      out.name("ofoDisplayId");
      out.value(value.getReference());
      out.name("customerPaymentTotal");
      customerPaymentTotalAdapter.write(out, value.getDetails());
      out.name("ofoSlug");
      out.value(value.getTitle());
      {
        Contact _value = value.getContact();
        if (_value != null) {
          out.name("storeData");
          storeDataAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("storeData");
          out.nullValue();
        }
      }
      {
        List<LineItem> _value = value.getLineItems();
        out.name("dropoffSubtasks");
        out.beginArray();
        for (LineItem _item : _value) {
          dropoffSubtaskAdapter.write(out, _item);
        }
        out.endArray();
      }
      out.name("assignedManually");
      assignedManuallyAdapter.write(out, value.isUrgent());
      out.name("displayTitle");
      out.value(value.getNote());
      out.endObject();
    }
    @Override
    public final Job read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // optBits records which optional attributes were present in the JSON
      ImmutableJob.Builder builder = new ImmutableJob.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'c': {
          if ("customerPaymentDue".equals(_name)) {
            builder.customerPaymentDue = Preconditions.checkNotNull(customerPaymentDueAdapter.read(in), "customerPaymentDue");
            continue;
          }
          if ("customerPaymentDueMethod".equals(_name)) {
            builder.customerPaymentDueMethod = Preconditions.checkNotNull(customerPaymentDueMethodAdapter.read(in), "customerPaymentDueMethod");
            continue;
          }
          if ("customerPaymentTotal".equals(_name)) {
            builder.customerPaymentTotal = Preconditions.checkNotNull(customerPaymentTotalAdapter.read(in), "customerPaymentTotal");
            continue;
          }
          break;
        }
        case 'j': {
          if ("jobId".equals(_name)) {
            builder.description = Preconditions.checkNotNull(in.nextString(), "jobId");
            continue;
          }
          break;
        }
        case 's': {
          if ("state".equals(_name)) {
            builder.state = Preconditions.checkNotNull(stateAdapter.read(in), "state");
            continue;
          }
          if ("storeData".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              builder.contact = null;
            } else {
              builder.contact = storeDataAdapter.read(in);
            }
            builder.optBits |= 4L;
            continue;
          }
          break;
        }
        case 'p': {
          if ("pickupAddress".equals(_name)) {
            builder.location = Preconditions.checkNotNull(pickupAddressAdapter.read(in), "pickupAddress");
            continue;
          }
          if ("pickupTime".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              builder.createdAt = null;
            } else {
              builder.createdAt = pickupTimeAdapter.read(in);
            }
            builder.optBits |= 1L;
            continue;
          }
          break;
        }
        case 'd': {
          if ("deliveryAddress".equals(_name)) {
            builder.destination = Preconditions.checkNotNull(deliveryAddressAdapter.read(in), "deliveryAddress");
            continue;
          }
          if ("deliveryNote".equals(_name)) {
            builder.code = Preconditions.checkNotNull(in.nextString(), "deliveryNote");
            continue;
          }
          if ("dropoffSubtasks".equals(_name)) {
            // an empty array or null still marks the list as set
            boolean empty = false;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              empty = true;
              in.beginArray();
              while (in.hasNext()) {
                builder.lineItems.add(dropoffSubtaskAdapter.read(in));
                builder.optBits |= 8L;
                empty = false;
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              builder.lineItems.add(dropoffSubtaskAdapter.read(in));
              builder.optBits |= 8L;
            } else {
              in.nextNull();
              empty = true;
            }
            if (empty) {
              builder.lineItems.addAll(Collections.emptyList());
              builder.optBits |= 8L;
            }
            continue;
          }
          if ("displayTitle".equals(_name)) {
            builder.note = Preconditions.checkNotNull(in.nextString(), "displayTitle");
            continue;
          }
          break;
        }
        case 'a': {
          if ("assignedManually".equals(_name)) {
            builder.urgent = Preconditions.checkNotNull(assignedManuallyAdapter.read(in), "assignedManually");
            continue;
          }
          break;
        }
        case 'o': {
          if ("orderItems".equals(_name)) {
            // an empty array or null still marks the list as set
            boolean empty = false;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              empty = true;
              in.beginArray();
              while (in.hasNext()) {
                builder.attachments.add(orderItemAdapter.read(in));
                builder.optBits |= 2L;
                empty = false;
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              builder.attachments.add(orderItemAdapter.read(in));
              builder.optBits |= 2L;
            } else {
              in.nextNull();
              empty = true;
            }
            if (empty) {
              builder.attachments.addAll(Collections.emptyList());
              builder.optBits |= 2L;
            }
            continue;
          }
          if ("ofoDisplayId".equals(_name)) {
            builder.reference = Preconditions.checkNotNull(in.nextString(), "ofoDisplayId");
            continue;
          }
          if ("ofoSlug".equals(_name)) {
            builder.title = Preconditions.checkNotNull(in.nextString(), "ofoSlug");
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableJob(builder);
    }
  }
}
