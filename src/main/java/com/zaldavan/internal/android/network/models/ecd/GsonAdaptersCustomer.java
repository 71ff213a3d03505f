package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(
    from = "com.zaldavan.internal.android.network.models.ecd",
    generator = "Gsons"
)
public final class GsonAdaptersCustomer implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
    @SuppressWarnings("unchecked")
    final Class<T> rawType = (Class<T>) typeToken.getRawType();
    if (rawType != EcdCustomer.class && rawType != Customer.class) {
      return null;
    }
    return (TypeAdapter<T>) new CustomerTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersCustomer(Customer)";
  }

  @Generated(from = "Customer", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class CustomerTypeAdapter extends TypeAdapter<EcdCustomer> {
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;

    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;

    public final TypeAdapter<EcdCustomer.EcdMembershipType> membershipTypeAdapter;

    public final TypeAdapter<EcdCustomer.EcdNotificationType> notificationStateAdapter;

    public final TypeAdapter<EcdProductType> productTypeAdapter;

    public CustomerTypeAdapter(Gson gson) {
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.membershipTypeAdapter = gson.getAdapter(EcdCustomer.EcdMembershipType.class);
      this.notificationStateAdapter = gson.getAdapter(EcdCustomer.EcdNotificationType.class);
      this.productTypeAdapter = gson.getAdapter(EcdProductType.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, EcdCustomer value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeId");
      out.value(value.getId());
      out.name("status");
      out.value(value.getPhone());
      out.name("notificationPhone");
      out.value(value.getToken());
      out.name("onboardDate");
      out.value(value.getEmail());
      out.name("expireDate");
      out.value(value.getAddress());
      out.name("createdAt");
      createdAtAdapter.write(out, value.getCreatedAt());
      out.name("updatedAt");
      updatedAtAdapter.write(out, value.getUpdatedAt());
      out.name("membershipDaysBalance");
      out.value(value.getEaterCount());
      out.name("brandId");
      out.value(value.getName());
      out.name("membershipType");
      membershipTypeAdapter.write(out, value.getMembershipType());
      out.name("notificationState");
      notificationStateAdapter.write(out, value.getNotificationType());
      out.name("productType");
      productTypeAdapter.write(out, value.getProductType());
      out.endObject();
    }

    @Override
    public EcdCustomer read(com.google.gson.stream.JsonReader in) throws IOException {
      // 9 is the token of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      Customer.CustomerBuilder builder = new Customer.CustomerBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _key = in.nextName();
        switch (_key.charAt(0)) {
        case 'b':
          if ("brandId".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "brandId");
            builder.brandId = _inst;
            builder.initBits &= ~0x100L;
            continue;
          }
          break;
        case 'c':
          if ("createdAt".equals(_key)) {
            ZonedDateTime _inst = createdAtAdapter.read(in);
            Objects.requireNonNull(_inst, "createdAt");
            builder.createdAt = _inst;
            builder.initBits &= ~0x20L;
            continue;
          }
          break;
        case 'e':
          if ("expireDate".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "expireDate");
            builder.expireDate = _inst;
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        case 'm':
          if ("membershipDaysBalance".equals(_key)) {
            builder.membershipDaysBalance = in.nextInt();
            builder.initBits &= ~0x80L;
            continue;
          }
          if ("membershipType".equals(_key)) {
            EcdCustomer.EcdMembershipType _inst = membershipTypeAdapter.read(in);
            Objects.requireNonNull(_inst, "membershipType");
            builder.membershipType = _inst;
            builder.initBits &= ~0x200L;
            continue;
          }
          break;
        case 'n':
          if ("notificationPhone".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "notificationPhone");
            builder.customerId = _inst;
            builder.initBits &= ~4L;
            continue;
          }
          if ("notificationState".equals(_key)) {
            EcdCustomer.EcdNotificationType _inst = notificationStateAdapter.read(in);
            Objects.requireNonNull(_inst, "notificationState");
            builder.notificationState = _inst;
            builder.initBits &= ~0x400L;
            continue;
          }
          break;
        case 'o':
          if ("onboardDate".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "onboardDate");
            builder.onboardDate = _inst;
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 'p':
          if ("productType".equals(_key)) {
            EcdProductType _inst = productTypeAdapter.read(in);
            Objects.requireNonNull(_inst, "productType");
            builder.productType = _inst;
            builder.initBits &= ~0x800L;
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "storeId");
            builder.storeId = _inst;
            builder.initBits &= ~1L;
            continue;
          }
          if ("status".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "status");
            builder.status = _inst;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'u':
          if ("updatedAt".equals(_key)) {
            ZonedDateTime _inst = updatedAtAdapter.read(in);
            Objects.requireNonNull(_inst, "updatedAt");
            builder.updatedAt = _inst;
            builder.initBits &= ~0x40L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // Every bit still set stands for a required attribute missing from the JSON
      if (builder.initBits != 0L) {
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          missing.add("storeId");
        }
        if ((builder.initBits & 2L) != 0L) {
          missing.add("status");
        }
        if ((builder.initBits & 4L) != 0L) {
          missing.add("notificationPhone");
        }
        if ((builder.initBits & 8L) != 0L) {
          missing.add("onboardDate");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          missing.add("expireDate");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          missing.add("createdAt");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          missing.add("updatedAt");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          missing.add("membershipDaysBalance");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          missing.add("brandId");
        }
        if ((builder.initBits & 0x200L) != 0L) {
          missing.add("membershipType");
        }
        if ((builder.initBits & 0x400L) != 0L) {
          missing.add("notificationState");
        }
        if ((builder.initBits & 0x800L) != 0L) {
          missing.add("productType");
        }
        String message = 
            "Cannot build Customer, some of required attributes are not set " + missing;
        throw new IllegalStateException(message);
      }
      return new Customer(builder);
    }
  }
}
