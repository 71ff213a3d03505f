package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPartialRefundDetails implements com.google.gson.q_2 {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, ey.a_2<T> type) {
    boolean matches = false;
    matches = matches
        || PartialRefundDetails.class == type.getRawType()
        || ImmutablePartialRefundDetails.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PartialRefundDetailsTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPartialRefundDetails(PartialRefundDetails)";
  }

  @Generated(from = "PartialRefundDetails", generator = "Gsons")
  public static class PartialRefundDetailsTypeAdapter extends TypeAdapter<PartialRefundDetails> {
    public final TypeAdapter<PartialRefundItem> refundItemAdapter;

    public PartialRefundDetailsTypeAdapter(Gson gson) {
      this.refundItemAdapter = gson.g(PartialRefundItem.class);
    }

    @Override
    public void write(fy.b_2 writer, PartialRefundDetails instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      List<PartialRefundItem> rItems = instance.getItems();
      writer.t("refundItems");
      writer.b();
      for (com.zaldavan.internal.android.network.models.orders.PartialRefundItem element : rItems) {
        refundItemAdapter.write(writer, element);
      }
      writer.p();
      writer.s();
    }

    @Override
    public PartialRefundDetails read(fy.a_2 reader) throws IOException {
      // token 9 is a JSON null, token 1 the start of an array
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutablePartialRefundDetails.Builder builder = new ImmutablePartialRefundDetails.Builder();
      reader.b();
      while (reader.hasNext()) {
        String _key = reader.i0();
        switch (_key.charAt(0)) {
        case 'r':
          if ("refundItems".equals(_key)) {
            boolean empty = true;
            if (reader.v1() == 1) {
              reader.a();
              while (reader.hasNext()) {
                com.zaldavan.internal.android.network.models.orders.PartialRefundItem elementRefundItemsItem = refundItemAdapter.read(reader);
                builder.refundItems.c(elementRefundItemsItem);
                builder.setBits |= 1L;
                empty = false;
              }
              reader.p();
            } else {
              if (reader.v1() == 9) {
                reader.l1();
              } else {
                com.zaldavan.internal.android.network.models.orders.PartialRefundItem des = refundItemAdapter.read(reader);
                builder.refundItems.c(des);
                builder.setBits |= 1L;
                empty = false;
              }
            }
            // an empty array or null still marks the list as set
            if (empty) {
              builder.refundItems.d(Collections.emptyList());
              builder.setBits |= 1L;
            }
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      return new ImmutablePartialRefundDetails(builder);
    }
  }
}
