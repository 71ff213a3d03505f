package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPartialRefundItem implements com.google.gson.q_2 {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, ey.a_2<T> type) {
    boolean matches = false;
    matches = matches
        || PartialRefundItem.class == type.getRawType()
        || ImmutablePartialRefundItem.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PartialRefundItemTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPartialRefundItem(PartialRefundItem)";
  }

  @Generated(from = "PartialRefundItem", generator = "Gsons")
  public static class PartialRefundItemTypeAdapter extends TypeAdapter<PartialRefundItem> {
    public final TypeAdapter<Integer> itemQuantityAdapter;
    public final TypeAdapter<PriceInfo> refundPriceAdapter;

    public PartialRefundItemTypeAdapter(Gson gson) {
      this.itemQuantityAdapter = gson.g(Integer.class);
      this.refundPriceAdapter = gson.g(PriceInfo.class);
    }

    @Override
    public void write(fy.b_2 writer, PartialRefundItem instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      String rItemId = instance.getSectionName();
      writer.t("itemId");
      writer.J(rItemId);
      String rItemName = instance.getName();
      if (rItemName != null) {
        writer.t("itemName");
        writer.J(rItemName);
      } else {
        if (writer.i) {
          writer.t("itemName");
          writer.w();
        }
      }
      Integer rItemQuantity = instance.getQuantity();
      if (rItemQuantity != null) {
        writer.t("itemQuantity");
        itemQuantityAdapter.write(writer, rItemQuantity);
      } else {
        if (writer.i) {
          writer.t("itemQuantity");
          writer.w();
        }
      }
      PriceInfo rRefundPrice = instance.getPrice();
      if (rRefundPrice != null) {
        writer.t("refundPrice");
        refundPriceAdapter.write(writer, rRefundPrice);
      } else {
        if (writer.i) {
          writer.t("refundPrice");
          writer.w();
        }
      }
      writer.s();
    }

    @Override
    public PartialRefundItem read(fy.a_2 reader) throws IOException {
      // token 9 is a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutablePartialRefundItem.Builder builder = new ImmutablePartialRefundItem.Builder();
      reader.b();
      while (reader.hasNext()) {
        String _key = reader.i0();
        switch (_key.charAt(0)) {
        case 'r':
          if ("refundPrice".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            PriceInfo refundPriceTypePriceInfo = refundPriceAdapter.read(reader);
            builder.refundPrice = refundPriceTypePriceInfo;
            continue;
          }
          break;
        case 'i':
          if ("itemId".equals(_key)) {
            String itemIdTypeString = reader.P0();
            n7.a_2.v(itemIdTypeString, "itemId");
            builder.itemId = itemIdTypeString;
            builder.initBits &= ~1L;
            continue;
          }
          if ("itemName".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            String itemNameTypeString = reader.P0();
            builder.itemName = itemNameTypeString;
            continue;
          }
          if ("itemQuantity".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            Integer itemQuantityTypenumber = itemQuantityAdapter.read(reader);
            builder.itemQuantity = itemQuantityTypenumber;
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      // a set bit means a required attribute was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("itemId");
        }
        String message = androidx.appcompat.widget.i0_2.g(
            "Cannot build PartialRefundItem, some of required attributes are not set ", attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutablePartialRefundItem(builder);
    }
  }
}
