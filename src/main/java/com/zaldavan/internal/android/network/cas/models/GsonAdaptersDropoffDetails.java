package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.locations.Address;
import com.zaldavan.internal.android.network.models.orders.Payment.PaymentMethod;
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

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
@SuppressWarnings({"all"})
public final class GsonAdaptersDropoffDetails implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    if (false
        || DropoffDetails.class == rawType
        || ImmutableDropoffDetails.class == rawType) {
      return (TypeAdapter<T>) new DropoffDetailsTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersDropoffDetails(DropoffDetails)";
  }

  @Generated(from = "DropoffDetails", generator = "Gsons")
  public static class DropoffDetailsTypeAdapter extends TypeAdapter<DropoffDetails> {
    public final TypeAdapter<PriceInfo> customerPaymentDueAdapter;
    public final TypeAdapter<PaymentMethod> customerPaymentDueMethodAdapter;
    public final TypeAdapter<Address> deliveryAddressAdapter;
    public final TypeAdapter<CasCustomer> customerAdapter;
    public final TypeAdapter<PriceInfo> customerPaymentTotalAdapter;

    public DropoffDetailsTypeAdapter(final Gson gson) {
      this.customerPaymentDueAdapter = gson.getAdapter(PriceInfo.class);
      this.customerPaymentDueMethodAdapter = gson.getAdapter(PaymentMethod.class);
      this.deliveryAddressAdapter = gson.getAdapter(Address.class);
      this.customerAdapter = gson.getAdapter(CasCustomer.class);
      this.customerPaymentTotalAdapter = gson.getAdapter(PriceInfo.class);
    }

    @Override
    public DropoffDetails read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      final ImmutableDropoffDetails.Builder builder = new ImmutableDropoffDetails.Builder();
      in.beginObject();
      while (in.hasNext()) {
        final String name = in.nextName();
        // Dispatch on the first character, then match the full attribute name
        switch (name.charAt(0)) {
          case 'c':
            if ("customerPaymentDue".equals(name)) {
              final PriceInfo customerPaymentDueValue = customerPaymentDueAdapter.read(in);
              Preconditions.checkNotNull(customerPaymentDueValue, "customerPaymentDue");
              builder.customerPaymentDue = customerPaymentDueValue;
              continue;
            }
            if ("customerPaymentDueMethod".equals(name)) {
              final PaymentMethod customerPaymentDueMethodValue =
                  customerPaymentDueMethodAdapter.read(in);
              Preconditions.checkNotNull(customerPaymentDueMethodValue, "customerPaymentDueMethod");
              builder.customerPaymentDueMethod = customerPaymentDueMethodValue;
              continue;
            }
            if ("customer".equals(name)) {
              final CasCustomer customerValue = customerAdapter.read(in);
              Preconditions.checkNotNull(customerValue, "customer");
              builder.customer = customerValue;
              continue;
            }
            if ("customerPaymentTotal".equals(name)) {
              final PriceInfo customerPaymentTotalValue = customerPaymentTotalAdapter.read(in);
              Preconditions.checkNotNull(customerPaymentTotalValue, "customerPaymentTotal");
              builder.customerPaymentTotal = customerPaymentTotalValue;
              continue;
            }
            break;
          case 'd':
            if ("deliveryAddress".equals(name)) {
              final Address deliveryAddressValue = deliveryAddressAdapter.read(in);
              Preconditions.checkNotNull(deliveryAddressValue, "deliveryAddress");
              builder.deliveryAddress = deliveryAddressValue;
              continue;
            }
            if ("deliveryNote".equals(name)) {
              final String deliveryNoteValue = in.nextString();
              Preconditions.checkNotNull(deliveryNoteValue, "deliveryNote");
              builder.deliveryNote = deliveryNoteValue;
              continue;
            }
            if ("displayTitle".equals(name)) {
              final String displayTitleValue = in.nextString();
              Preconditions.checkNotNull(displayTitleValue, "displayTitle");
              builder.displayTitle = displayTitleValue;
              continue;
            }
            break;
          case 'j':
            if ("jobId".equals(name)) {
              final String jobIdValue = in.nextString();
              Preconditions.checkNotNull(jobIdValue, "jobId");
              builder.jobId = jobIdValue;
              continue;
            }
            break;
          case 'o':
            if ("ofoDisplayId".equals(name)) {
              final String ofoDisplayIdValue = in.nextString();
              Preconditions.checkNotNull(ofoDisplayIdValue, "ofoDisplayId");
              builder.ofoDisplayId = ofoDisplayIdValue;
              continue;
            }
            if ("ofoSlug".equals(name)) {
              final String ofoSlugValue = in.nextString();
              Preconditions.checkNotNull(ofoSlugValue, "ofoSlug");
              builder.ofoSlug = ofoSlugValue;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableDropoffDetails(builder);
    }

    @Override
    public void write(final JsonWriter out, final DropoffDetails instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("customerPaymentDue");
      final PriceInfo customerPaymentDueValue = instance.customerPaymentDue();
      customerPaymentDueAdapter.write(out, customerPaymentDueValue);
      out.name("customerPaymentDueMethod");
      final PaymentMethod customerPaymentDueMethodValue =
          instance.customerPaymentDueMethod();
      customerPaymentDueMethodAdapter.write(out, customerPaymentDueMethodValue);
      out.name("jobId");
      final String jobIdValue = instance.jobId();
      out.value(jobIdValue);
      out.name("deliveryAddress");
      final Address deliveryAddressValue = instance.deliveryAddress();
      deliveryAddressAdapter.write(out, deliveryAddressValue);
      out.name("customer");
      final CasCustomer customerValue = instance.customer();
      customerAdapter.write(out, customerValue);
      out.name("deliveryNote");
      final String deliveryNoteValue = instance.deliveryNote();
      out.value(deliveryNoteValue);
      out.name("ofoDisplayId");
      final String ofoDisplayIdValue = instance.ofoDisplayId();
      out.value(ofoDisplayIdValue);
      out.name("customerPaymentTotal");
      final PriceInfo customerPaymentTotalValue = instance.customerPaymentTotal();
      customerPaymentTotalAdapter.write(out, customerPaymentTotalValue);
      out.name("ofoSlug");
      final String ofoSlugValue = instance.ofoSlug();
      out.value(ofoSlugValue);
      out.name("displayTitle");
      final String displayTitleValue = instance.displayTitle();
      out.value(displayTitleValue);
      out.endObject();
    }
  }
}
