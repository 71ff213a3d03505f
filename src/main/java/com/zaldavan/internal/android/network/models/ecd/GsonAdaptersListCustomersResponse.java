package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersListCustomersResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= CustomerSettings.class == rawType;
    changed |= ImmutableListCustomersResponse.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new ListCustomersResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersListCustomersResponse(ListCustomersResponse)";
  }

  @Generated(from = "ListCustomersResponse", generator = "Gsons")
  public static class ListCustomersResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<EcdCustomer> customerAdapter;

    public ListCustomersResponseTypeAdapter(Gson gson) {
      this.customerAdapter = gson.g(EcdCustomer.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableListCustomersResponse.Builder builder = new ImmutableListCustomersResponse.Builder();
      reader.b();
      while (reader.hasNext()) {
        String name = reader.i0();
        switch (name.charAt(0)) {
          case 't':
            if ("totalCount".equals(name)) {
              builder.totalCount = reader.nextInt();
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 'c':
            if ("customers".equals(name)) {
              int peek = reader.v1();
              iw.b0_2.a_2 collectionBuilder = builder.notificationStateBuilder;
              // 1 is the peeked token for the start of a JSON array
              if (peek == 1) {
                reader.a();
                while (reader.hasNext()) {
                  collectionBuilder.c(customerAdapter.read(reader));
                }
                reader.p();
              } else if (peek == 9) {
                reader.l1();
              } else {
                collectionBuilder.c(customerAdapter.read(reader));
              }
              continue;
            }
            break;
          default:
            break;
        }
        reader.L();
      }
      reader.s();
      // each bit still set in initBits is a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("totalCount");
        }
        String message = androidx.appcompat.widget.i0_2.g(
            "Cannot build ListCustomersResponse, some of required attributes are not set ",
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableListCustomersResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      CustomerSettings instance = (CustomerSettings) object;
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      int totalCountValue = instance.getMembershipDaysBalance();
      writer.t("totalCount");
      writer.G(totalCountValue);
      iw.d0_2 customersValue = instance.getNotificationState();
      writer.t("customers");
      writer.b();
      iw.a_2 iterator = customersValue.listIterator(0);
      while (iterator.hasNext()) {
        EcdCustomer element = (EcdCustomer) iterator.next();
        customerAdapter.write(writer, element);
      }
      writer.p();
      writer.s();
    }
  }
}
