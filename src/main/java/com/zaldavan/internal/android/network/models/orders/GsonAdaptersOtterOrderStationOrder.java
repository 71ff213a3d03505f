package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderStationOrder implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean matches = false;
    matches = matches
        || OrderFulfillmentInfo.class == type.getRawType()
        || OtterOrderStationOrder.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new OtterOrderStationOrderTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersOtterOrderStationOrder(OrderFulfillmentInfo)";
  }

  @Generated(from = "OtterOrderStationOrder", generator = "Gsons")
  public static class OtterOrderStationOrderTypeAdapter extends TypeAdapter<OrderFulfillmentInfo> {
    public final TypeAdapter<FulfillmentLocation> locationStateAdapter;
    public final TypeAdapter<OrderLabel> stationIdAdapter;
    public final TypeAdapter<KitchenCookingHolder> stationDetailAdapter;
    public final TypeAdapter<ItemsContainer> menuReconciledItemsContainerAdapter;
    public final TypeAdapter<ZonedDateTime> activatedAtAdapter;

    public OtterOrderStationOrderTypeAdapter(Gson gson) {
      this.locationStateAdapter = gson.getAdapter(FulfillmentLocation.class);
      this.stationIdAdapter = gson.getAdapter(OrderLabel.class);
      this.stationDetailAdapter = gson.getAdapter(KitchenCookingHolder.class);
      this.menuReconciledItemsContainerAdapter = gson.getAdapter(ItemsContainer.class);
      this.activatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, OrderFulfillmentInfo instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("locationState");
      FulfillmentLocation rLocationState = instance.getLocation();
      locationStateAdapter.write(writer, rLocationState);
      writer.name("stationId");
      OrderLabel rStationId = instance.getIdentifier();
      stationIdAdapter.write(writer, rStationId);
      KitchenCookingHolder rStationDetail = instance.getCustomer();
      if (rStationDetail != null) {
        writer.name("stationDetail");
        stationDetailAdapter.write(writer, rStationDetail);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("stationDetail");
          writer.nullValue();
        }
      }
      ItemsContainer rMenuReconciledItemsContainer = instance.getFulfillment();
      if (rMenuReconciledItemsContainer != null) {
        writer.name("menuReconciledItemsContainer");
        menuReconciledItemsContainerAdapter.write(writer, rMenuReconciledItemsContainer);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("menuReconciledItemsContainer");
          writer.nullValue();
        }
      }
      ZonedDateTime rActivatedAt = instance.getTimestamp();
      if (rActivatedAt != null) {
        writer.name("activatedAt");
        activatedAtAdapter.write(writer, rActivatedAt);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("activatedAt");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public OrderFulfillmentInfo read(com.google.gson.stream.JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      OtterOrderStationOrder.OtterOrderStationOrderBuilder builder = new OtterOrderStationOrder.OtterOrderStationOrderBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
        case 'l':
          if ("locationState".equals(_key)) {
            FulfillmentLocation locationStateTypefulfillmentLocation = locationStateAdapter.read(reader);
            Objects.requireNonNull(locationStateTypefulfillmentLocation, "locationState");
            builder.locationState = locationStateTypefulfillmentLocation;
            continue;
          }
          break;
        case 's':
          if ("stationId".equals(_key)) {
            OrderLabel stationIdOtterOrderLabel = stationIdAdapter.read(reader);
            Objects.requireNonNull(stationIdOtterOrderLabel, "stationId");
            builder.stationId = stationIdOtterOrderLabel;
            continue;
          }
          if ("stationDetail".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            KitchenCookingHolder stationDetailTypeKitchenCookingHolder = stationDetailAdapter.read(reader);
            builder.stationDetail = stationDetailTypeKitchenCookingHolder;
            continue;
          }
          break;
        case 'm':
          if ("menuReconciledItemsContainer".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            ItemsContainer menuReconciledItemsContainerTypeItemsContainer = menuReconciledItemsContainerAdapter.read(reader);
            builder.menuReconciledItemsContainer = menuReconciledItemsContainerTypeItemsContainer;
            continue;
          }
          break;
        case 'a':
          if ("activatedAt".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            ZonedDateTime activatedAtTypeZonedDateTime = activatedAtAdapter.read(reader);
            builder.activatedAt = activatedAtTypeZonedDateTime;
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new OtterOrderStationOrder(builder);
    }
  }
}
