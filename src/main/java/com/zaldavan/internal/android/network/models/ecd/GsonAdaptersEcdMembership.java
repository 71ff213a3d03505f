package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.ecd",
    generator = "Gsons"
)
public final class GsonAdaptersEcdMembership implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    @SuppressWarnings("unchecked")
    final Class<T> rawType = (Class<T>) typeToken.getRawType();
    if (rawType != EcdMembership.class && rawType != ImmutableEcdMembership.class) {
      return null;
    }
    return (TypeAdapter<T>) new EcdMembershipTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersEcdMembership(EcdMembership)";
  }

  @Generated(from = "EcdMembership", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class EcdMembershipTypeAdapter extends TypeAdapter<EcdMembership> {
    public final TypeAdapter<PriceInfo> priceAdapter;

    public final TypeAdapter<ZonedDateTime> createdAtAdapter;

    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;

    public final TypeAdapter<Integer> extendDaysAdapter;

    public EcdMembershipTypeAdapter(Gson gson) {
      this.priceAdapter = gson.getAdapter(PriceInfo.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.extendDaysAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, EcdMembership value) throws IOException {
      if (value == null) {
        out.w();
        return;
      }
      out.e();
      out.t("membershipId");
      out.J(value.getEndDay());
      {
        String _value = value.getId();
        if (_value != null) {
          out.t("storeId");
          out.J(_value);
        } else if (out.i) {
          out.t("storeId");
          out.w();
        }
      }
      {
        String _value = value.getStoreId();
        if (_value != null) {
          out.t("brandId");
          out.J(_value);
        } else if (out.i) {
          out.t("brandId");
          out.w();
        }
      }
      out.t("description");
      out.J(value.getStatus());
      out.t("paidDay");
      out.J(value.getStartDay());
      out.t("price");
      priceAdapter.write(out, value.getProductType());
      out.t("createdAt");
      createdAtAdapter.write(out, value.getCreatedAt());
      out.t("updatedAt");
      updatedAtAdapter.write(out, value.getUpdatedAt());
      {
        String _value = value.getNote();
        if (_value != null) {
          out.t("expirationDate");
          out.J(_value);
        } else if (out.i) {
          out.t("expirationDate");
          out.w();
        }
      }
      {
        Integer _value = value.getEaterCount();
        if (_value != null) {
          out.t("extendMembershipInDays");
          extendDaysAdapter.write(out, _value);
        } else if (out.i) {
          out.t("extendMembershipInDays");
          out.w();
        }
      }
      out.s();
    }

    @Override
    public EcdMembership read(JsonReader in) throws IOException {
      // 9 is the token of a JSON null
      if (in.v1() == 9) {
        in.l1();
        return null;
      }
      ImmutableEcdMembership.ImmutableEcdMembershipBuilder builder = new ImmutableEcdMembership.ImmutableEcdMembershipBuilder();
      in.b();
      while (in.hasNext()) {
        String _key = in.i0();
        switch (_key.charAt(0)) {
        case 'b':
          if ("brandId".equals(_key)) {
            if (in.v1() == 9) {
              in.l1();
            } else {
              builder.brandId = app.printer.ui2.P0();
            }
            continue;
          }
          break;
        case 'c':
          if ("createdAt".equals(_key)) {
            ZonedDateTime _inst = createdAtAdapter.read(in);
            Objects.requireNonNull(_inst, "createdAt");
            builder.createdAt = _inst;
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        case 'd':
          if ("description".equals(_key)) {
            String _inst = app.printer.ui2.P0();
            Objects.requireNonNull(_inst, "description");
            builder.description = _inst;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'e':
          if ("expirationDate".equals(_key)) {
            if (in.v1() == 9) {
              in.l1();
            } else {
              builder.expirationDate = app.printer.ui2.P0();
            }
            continue;
          }
          if ("extendMembershipInDays".equals(_key)) {
            if (in.v1() == 9) {
              in.l1();
            } else {
              builder.extendMembershipInDays = extendDaysAdapter.read(in);
            }
            continue;
          }
          break;
        case 'm':
          if ("membershipId".equals(_key)) {
            String _inst = app.printer.ui2.P0();
            Objects.requireNonNull(_inst, "membershipId");
            builder.membershipId = _inst;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'p':
          if ("paidDay".equals(_key)) {
            String _inst = app.printer.ui2.P0();
            Objects.requireNonNull(_inst, "paidDay");
            builder.paidDay = _inst;
            builder.initBits &= ~4L;
            continue;
          }
          if ("price".equals(_key)) {
            PriceInfo _inst = priceAdapter.read(in);
            Objects.requireNonNull(_inst, "price");
            builder.price = _inst;
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(_key)) {
            if (in.v1() == 9) {
              in.l1();
            } else {
              builder.storeId = app.printer.ui2.P0();
            }
            continue;
          }
          break;
        case 'u':
          if ("updatedAt".equals(_key)) {
            ZonedDateTime _inst = updatedAtAdapter.read(in);
            Objects.requireNonNull(_inst, "updatedAt");
            builder.updatedAt = _inst;
            builder.initBits &= ~0x20L;
            continue;
          }
          break;
        default:
          break;
        }
        app.printer.ui2.L();
      }
      in.s();
      // Every bit still set stands for a required attribute missing from the JSON
      if (builder.initBits != 0L) {
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          missing.add("membershipId");
        }
        if ((builder.initBits & 2L) != 0L) {
          missing.add("description");
        }
        if ((builder.initBits & 4L) != 0L) {
          missing.add("paidDay");
        }
        if ((builder.initBits & 8L) != 0L) {
          missing.add("price");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          missing.add("createdAt");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          missing.add("updatedAt");
        }
        String message = (
            "Cannot build EcdMembership, some of required attributes are not set " + missing);
        throw new IllegalStateException(message);
      }
      return new ImmutableEcdMembership(builder);
    }
  }
}
