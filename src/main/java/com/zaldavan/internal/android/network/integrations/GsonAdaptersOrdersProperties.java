package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(
    from = "com.zaldavan.internal.android.network.integrations",
    generator = "Gsons")
public final class GsonAdaptersOrdersProperties implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OrdersProperties.class != type.getRawType()
        && ImmutableOrdersProperties.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new OrdersPropertiesTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrdersProperties(" + "OrdersProperties" + ")";
  }

  @Generated(
      from = "OrdersProperties",
      generator = "Gsons")
  public static class OrdersPropertiesTypeAdapter
      extends TypeAdapter<OrdersProperties> {

    @Override
    public final void write(JsonWriter out, OrdersProperties value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("acceptsNonIntegratedOrders");
      out.value(value.getAcceptsNonIntegratedOrders());
      out.name("allowedPosInjectionDelayDurationMinutes");
      out.value(value.getAllowedPosInjectionDelayDurationMinutes());
      out.name("allowsItemRemovalAmendment");
      out.value(value.getAllowsItemRemovalAmendment());
      out.name("allowsOpenItemInjection");
      out.value(value.getAllowsOpenItemInjection());
      out.name("allowsOrderCancellationByRestaurant");
      out.value(value.getAllowsOrderCancellationByRestaurant());
      out.name("allowsOrderRejection");
      out.value(value.getAllowsOrderRejection());
      out.name("allowsOrderUpdateWithoutStoreId");
      out.value(value.getAllowsOrderUpdateWithoutStoreID());
      out.name("allowsPriceAmendment");
      out.value(value.getAllowsPriceAmendment());
      out.name("allowsQuantityAmendment");
      out.value(value.getAllowsQuantityAmendment());
      out.name("isCashPaymentCollectedByRestaurant");
      out.value(value.getIsCashPaymentCollectedByRestaurant());
      out.name("isNonIntegrated");
      out.value(value.getIsNonIntegrated());
      out.name("keepAliveDuringStoreHoursOnly");
      out.value(value.getKeepAliveDuringStoreHoursOnly());
      out.name("keepAliveHoursCacheDurationSeconds");
      out.value(value.getKeepAliveHoursCacheDurationSeconds());
      out.name("keepAliveNoHoursDefaultToAlwaysRunning");
      out.value(value.getKeepAliveNoHoursDefaultToAlwaysRunning());
      out.name("keepAliveRequiresAvailabilityInformation");
      out.value(value.getKeepAliveRequiresAvailabilityInformation());
      out.name("requiresKeepAlive");
      out.value(value.getRequiresKeepAlive());
      out.name("scheduledOrdersDelayedUntilPrepTime");
      out.value(value.getScheduledOrdersDelayedUntilPrepTime());
      out.endObject();
    }

    @Override
    public final ImmutableOrdersProperties read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrdersProperties.OrdersPropertiesBuilder builder =
          new ImmutableOrdersProperties.OrdersPropertiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'a':
            if ("acceptsNonIntegratedOrders".equals(name)) {
              builder.acceptsNonIntegratedOrders = in.nextBoolean();
              builder.initBits &= ~1L;
              continue;
            } else if ("allowedPosInjectionDelayDurationMinutes".equals(name)) {
              builder.allowedPosInjectionDelayDurationMinutes = in.nextLong();
              builder.initBits &= ~2L;
              continue;
            } else if ("allowsItemRemovalAmendment".equals(name)) {
              builder.allowsItemRemovalAmendment = in.nextBoolean();
              builder.initBits &= ~4L;
              continue;
            } else if ("allowsOpenItemInjection".equals(name)) {
              builder.allowsOpenItemInjection = in.nextBoolean();
              builder.initBits &= ~8L;
              continue;
            } else if ("allowsOrderCancellationByRestaurant".equals(name)) {
              builder.allowsOrderCancellationByRestaurant = in.nextBoolean();
              builder.initBits &= ~0x10L;
              continue;
            } else if ("allowsOrderRejection".equals(name)) {
              builder.allowsOrderRejection = in.nextBoolean();
              builder.initBits &= ~0x20L;
              continue;
            } else if ("allowsOrderUpdateWithoutStoreId".equals(name)) {
              builder.allowsOrderUpdateWithoutStoreID = in.nextBoolean();
              builder.initBits &= ~0x40L;
              continue;
            } else if ("allowsPriceAmendment".equals(name)) {
              builder.allowsPriceAmendment = in.nextBoolean();
              builder.initBits &= ~0x80L;
              continue;
            } else if ("allowsQuantityAmendment".equals(name)) {
              builder.allowsQuantityAmendment = in.nextBoolean();
              builder.initBits &= ~0x100L;
              continue;
            }
            break;
          case 'i':
            if ("isCashPaymentCollectedByRestaurant".equals(name)) {
              builder.isCashPaymentCollectedByRestaurant = in.nextBoolean();
              builder.initBits &= ~0x200L;
              continue;
            } else if ("isNonIntegrated".equals(name)) {
              builder.isNonIntegrated = in.nextBoolean();
              builder.initBits &= ~0x400L;
              continue;
            }
            break;
          case 'k':
            if ("keepAliveDuringStoreHoursOnly".equals(name)) {
              builder.keepAliveDuringStoreHoursOnly = in.nextBoolean();
              builder.initBits &= ~0x800L;
              continue;
            } else if ("keepAliveHoursCacheDurationSeconds".equals(name)) {
              builder.keepAliveHoursCacheDurationSeconds = in.nextLong();
              builder.initBits &= ~0x1000L;
              continue;
            } else if ("keepAliveNoHoursDefaultToAlwaysRunning".equals(name)) {
              builder.keepAliveNoHoursDefaultToAlwaysRunning = in.nextBoolean();
              builder.initBits &= ~0x2000L;
              continue;
            } else if ("keepAliveRequiresAvailabilityInformation".equals(name)) {
              builder.keepAliveRequiresAvailabilityInformation = in.nextBoolean();
              builder.initBits &= ~0x4000L;
              continue;
            }
            break;
          case 'r':
            if ("requiresKeepAlive".equals(name)) {
              builder.requiresKeepAlive = in.nextBoolean();
              builder.initBits &= ~0x8000L;
              continue;
            }
            break;
          case 's':
            if ("scheduledOrdersDelayedUntilPrepTime".equals(name)) {
              builder.scheduledOrdersDelayedUntilPrepTime = in.nextBoolean();
              builder.initBits &= ~0x10000L;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      // Every required attribute clears its bit when read; any bit left set is missing.
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("acceptsNonIntegratedOrders");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("allowedPosInjectionDelayDurationMinutes");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("allowsItemRemovalAmendment");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("allowsOpenItemInjection");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("allowsOrderCancellationByRestaurant");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("allowsOrderRejection");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("allowsOrderUpdateWithoutStoreID");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          attributes.add("allowsPriceAmendment");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          attributes.add("allowsQuantityAmendment");
        }
        if ((builder.initBits & 0x200L) != 0L) {
          attributes.add("isCashPaymentCollectedByRestaurant");
        }
        if ((builder.initBits & 0x400L) != 0L) {
          attributes.add("isNonIntegrated");
        }
        if ((builder.initBits & 0x800L) != 0L) {
          attributes.add("keepAliveDuringStoreHoursOnly");
        }
        if ((builder.initBits & 0x1000L) != 0L) {
          attributes.add("keepAliveHoursCacheDurationSeconds");
        }
        if ((builder.initBits & 0x2000L) != 0L) {
          attributes.add("keepAliveNoHoursDefaultToAlwaysRunning");
        }
        if ((builder.initBits & 0x4000L) != 0L) {
          attributes.add("keepAliveRequiresAvailabilityInformation");
        }
        if ((builder.initBits & 0x8000L) != 0L) {
          attributes.add("requiresKeepAlive");
        }
        if ((builder.initBits & 0x10000L) != 0L) {
          attributes.add("scheduledOrdersDelayedUntilPrepTime");
        }
        throw new IllegalStateException(
            "Cannot build OrdersProperties, some of required attributes are not set " + attributes);
      }
      return new ImmutableOrdersProperties(builder);
    }
  }
}
