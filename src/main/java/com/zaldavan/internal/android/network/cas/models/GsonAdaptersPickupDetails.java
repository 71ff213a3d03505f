package com.zaldavan.internal.android.network.cas.models;

import com.google.common.base.Preconditions;
import com.zaldavan.internal.android.network.models.locations.Address;
import com.zaldavan.internal.android.network.models.orders.CustomerPayment;
import com.zaldavan.internal.android.network.models.orders.ServiceProvider;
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

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
public final class GsonAdaptersPickupDetails implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != Schedule.class && rawType != ImmutableTaskPickUp.class) return null;
    return (TypeAdapter<T>) new PickupDetailsTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPickupDetails(PickupDetails)";
  }

  @Generated(from = "PickupDetails", generator = "Gsons")
  public static class PickupDetailsTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Address> pickupAddressAdapter;
    public final TypeAdapter<CustomerPayment.PaymentMethod> customerPaymentDueMethodAdapter;
    public final TypeAdapter<ServiceProvider> customerPaymentDueAdapter;
    public final TypeAdapter<ServiceProvider> customerPaymentTotalAdapter;
    public final TypeAdapter<ZonedDateTime> pickupTimeAdapter;
    public PickupDetailsTypeAdapter(Gson gson) {
      this.pickupAddressAdapter = gson.getAdapter(Address.class);
      this.customerPaymentDueMethodAdapter = gson.getAdapter(CustomerPayment.PaymentMethod.class);
      this.customerPaymentDueAdapter = gson.getAdapter(ServiceProvider.class);
      this.customerPaymentTotalAdapter = gson.getAdapter(ServiceProvider.class);
      this.pickupTimeAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      Schedule value = (Schedule) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("customerPaymentDue");
      customerPaymentDueAdapter.write(jsonWriter, value.getCustomerPaymentDue());
      jsonWriter.name("customerPaymentDueMethod");
      customerPaymentDueMethodAdapter.write(jsonWriter, value.getCustomerPaymentDueMethod());
      jsonWriter.name("jobId");
      jsonWriter.value(value.getSummary());
      jsonWriter.name("pickupAddress");
      pickupAddressAdapter.write(jsonWriter, value.getLocation());
      ZonedDateTime pickupTimeValue = value.getStartTime();
      if (pickupTimeValue != null) {
        jsonWriter.name("pickupTime");
        pickupTimeAdapter.write(jsonWriter, pickupTimeValue);
      } else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("pickupTime");
        jsonWriter.nullValue();
      }
      jsonWriter.name("ofoDisplayId");
      jsonWriter.value(value.getReference());
      jsonWriter.name("customerPaymentTotal");
      customerPaymentTotalAdapter.write(jsonWriter, value.getDetails());
      jsonWriter.name("ofoSlug");
      jsonWriter.value(value.getSubtitle());
      jsonWriter.name("displayTitle");
      jsonWriter.value(value.getNote());
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableTaskPickUp.PickupDetailsBuilder builder = new ImmutableTaskPickUp.PickupDetailsBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 'c':
                if ("customerPaymentDue".equals(name)) {
                    readInCustomerPaymentDue(jsonReader, builder);
                    continue;
                }
                if ("customerPaymentDueMethod".equals(name)) {
                    readInCustomerPaymentDueMethod(jsonReader, builder);
                    continue;
                }
                if ("customerPaymentTotal".equals(name)) {
                    readInCustomerPaymentTotal(jsonReader, builder);
                    continue;
                }
                break;
            case 'd':
                if ("displayTitle".equals(name)) {
                    readInStatus(jsonReader, builder);
                    continue;
                }
                break;
            case 'j':
                if ("jobId".equals(name)) {
                    readInSummary(jsonReader, builder);
                    continue;
                }
                break;
            case 'o':
                if ("ofoDisplayId".equals(name)) {
                    readInReference(jsonReader, builder);
                    continue;
                }
                if ("ofoSlug".equals(name)) {
                    readInSubtitle(jsonReader, builder);
                    continue;
                }
                break;
            case 'p':
                if ("pickupAddress".equals(name)) {
                    readInPickupAddress(jsonReader, builder);
                    continue;
                }
                if ("pickupTime".equals(name)) {
                    readInPickupTime(jsonReader, builder);
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new ImmutableTaskPickUp(builder);
    }

    private void readInCustomerPaymentDue(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      ServiceProvider customerPaymentDue = customerPaymentDueAdapter.read(jsonReader);
      Preconditions.checkNotNull(customerPaymentDue, "customerPaymentDue");
      builder.customerPaymentDue = customerPaymentDue;
    }

    private void readInCustomerPaymentDueMethod(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      CustomerPayment.PaymentMethod customerPaymentDueMethod = customerPaymentDueMethodAdapter.read(jsonReader);
      Preconditions.checkNotNull(customerPaymentDueMethod, "customerPaymentDueMethod");
      builder.customerPaymentDueMethod = customerPaymentDueMethod;
    }

    private void readInCustomerPaymentTotal(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      ServiceProvider customerPaymentTotal = customerPaymentTotalAdapter.read(jsonReader);
      Preconditions.checkNotNull(customerPaymentTotal, "customerPaymentTotal");
      builder.customerPaymentTotal = customerPaymentTotal;
    }

    private void readInSubtitle(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      String ofoSlug = jsonReader.nextString();
      Preconditions.checkNotNull(ofoSlug, "ofoSlug");
      builder.ofoSlug = ofoSlug;
    }

    private void readInSummary(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      String jobId = jsonReader.nextString();
      Preconditions.checkNotNull(jobId, "jobId");
      builder.jobId = jobId;
    }

    private void readInPickupAddress(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      Address pickupAddress = pickupAddressAdapter.read(jsonReader);
      Preconditions.checkNotNull(pickupAddress, "pickupAddress");
      builder.pickupAddress = pickupAddress;
    }

    private void readInPickupTime(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      // pickupTime is optional: a JSON null is stored, and the bit records that it was given
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        builder.pickupTime = null;
        builder.optBits |= 1L;
      } else {
        builder.pickupTime = pickupTimeAdapter.read(jsonReader);
        builder.optBits |= 1L;
      }
    }

    private void readInReference(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      String ofoDisplayId = jsonReader.nextString();
      Preconditions.checkNotNull(ofoDisplayId, "ofoDisplayId");
      builder.ofoDisplayId = ofoDisplayId;
    }

    private void readInStatus(JsonReader jsonReader, ImmutableTaskPickUp.PickupDetailsBuilder builder)
        throws IOException {
      String displayTitle = jsonReader.nextString();
      Preconditions.checkNotNull(displayTitle, "displayTitle");
      builder.displayTitle = displayTitle;
    }
  }
}
