package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderCustomerPayment implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PaymentBreakdown.class != rawType && OtterOrderCustomerPayment.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderCustomerPaymentTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderCustomerPayment(OtterOrderCustomerPayment)";
  }

  @Generated(from = "OtterOrderCustomerPayment", generator = "Gsons")
  public static class OtterOrderCustomerPaymentTypeAdapter extends TypeAdapter {
    public final TypeAdapter<PriceInfo> discountAdapter;
    public final TypeAdapter<PriceInfo> taxAdapter;
    public final TypeAdapter<PriceInfo> totalAdapter;
    public final TypeAdapter<PriceInfo> deliveryFeeAdapter;
    public final TypeAdapter<PriceInfo> paymentDueAdapter;
    public final TypeAdapter<PaymentBreakdown.PaymentMethod> paymentDuePaymentMethodAdapter;
    public final TypeAdapter<PriceInfo> amountToReturnAdapter;
    public final TypeAdapter<PriceInfo> computedSubtotalAdapter;

    public OtterOrderCustomerPaymentTypeAdapter(Gson gson) {
      this.discountAdapter = gson.getAdapter(PriceInfo.class);
      this.taxAdapter = gson.getAdapter(PriceInfo.class);
      this.totalAdapter = gson.getAdapter(PriceInfo.class);
      this.deliveryFeeAdapter = gson.getAdapter(PriceInfo.class);
      this.paymentDueAdapter = gson.getAdapter(PriceInfo.class);
      this.paymentDuePaymentMethodAdapter = gson.getAdapter(PaymentBreakdown.PaymentMethod.class);
      this.amountToReturnAdapter = gson.getAdapter(PriceInfo.class);
      this.computedSubtotalAdapter = gson.getAdapter(PriceInfo.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      PaymentBreakdown value = (PaymentBreakdown) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        PriceInfo _discount = value.getDiscount();
        if (_discount != null) {
          out.name("discount");
          discountAdapter.write(out, _discount);
        } else if (out.getSerializeNulls()) {
          out.name("discount");
          out.nullValue();
        }
      }
      {
        PriceInfo _tax = value.getTax();
        if (_tax != null) {
          out.name("tax");
          taxAdapter.write(out, _tax);
        } else if (out.getSerializeNulls()) {
          out.name("tax");
          out.nullValue();
        }
      }
      {
        PriceInfo _total = value.getTotal();
        if (_total != null) {
          out.name("total");
          totalAdapter.write(out, _total);
        } else if (out.getSerializeNulls()) {
          out.name("total");
          out.nullValue();
        }
      }
      {
        PriceInfo _deliveryFee = value.getFees();
        if (_deliveryFee != null) {
          out.name("deliveryFee");
          deliveryFeeAdapter.write(out, _deliveryFee);
        } else if (out.getSerializeNulls()) {
          out.name("deliveryFee");
          out.nullValue();
        }
      }
      {
        PriceInfo _paymentDue = value.getTip();
        if (_paymentDue != null) {
          out.name("paymentDue");
          paymentDueAdapter.write(out, _paymentDue);
        } else if (out.getSerializeNulls()) {
          out.name("paymentDue");
          out.nullValue();
        }
      }
      {
        PaymentBreakdown.PaymentMethod _paymentDuePaymentMethod = value.getPaymentMethod();
        if (_paymentDuePaymentMethod != null) {
          out.name("paymentDuePaymentMethod");
          paymentDuePaymentMethodAdapter.write(out, _paymentDuePaymentMethod);
        } else if (out.getSerializeNulls()) {
          out.name("paymentDuePaymentMethod");
          out.nullValue();
        }
      }
      {
        PriceInfo _amountToReturn = value.getGratuity();
        if (_amountToReturn != null) {
          out.name("amountToReturn");
          amountToReturnAdapter.write(out, _amountToReturn);
        } else if (out.getSerializeNulls()) {
          out.name("amountToReturn");
          out.nullValue();
        }
      }
      {
        PriceInfo _computedSubtotal = value.getSubtotal();
        if (_computedSubtotal != null) {
          out.name("computedSubtotal");
          computedSubtotalAdapter.write(out, _computedSubtotal);
        } else if (out.getSerializeNulls()) {
          out.name("computedSubtotal");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // v1() yields 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      OtterOrderCustomerPayment.OtterOrderCustomerPaymentBuilder builder =
          new OtterOrderCustomerPayment.OtterOrderCustomerPaymentBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        read(in, builder, _name);
      }
      in.endObject();
      return new OtterOrderCustomerPayment(builder);
    }

    private void read(JsonReader in, OtterOrderCustomerPayment.OtterOrderCustomerPaymentBuilder builder, String _name)
        throws IOException {
      switch (_name.charAt(0)) {
      case 'd':
        if ("discount".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.discount = discountAdapter.read(in);
          return;
        }
        if ("deliveryFee".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.deliveryFee = deliveryFeeAdapter.read(in);
          return;
        }
        break;
      case 't':
        if ("tax".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.tax = taxAdapter.read(in);
          return;
        }
        if ("total".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.total = totalAdapter.read(in);
          return;
        }
        break;
      case 'p':
        if ("paymentDue".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.paymentDue = paymentDueAdapter.read(in);
          return;
        }
        if ("paymentDuePaymentMethod".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.paymentDuePaymentMethod = paymentDuePaymentMethodAdapter.read(in);
          return;
        }
        break;
      case 'a':
        if ("amountToReturn".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.amountToReturn = amountToReturnAdapter.read(in);
          return;
        }
        break;
      case 'c':
        if ("computedSubtotal".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.computedSubtotal = computedSubtotalAdapter.read(in);
          return;
        }
        break;
      default: break;
      }
      in.skipValue();
    }
  }
}
