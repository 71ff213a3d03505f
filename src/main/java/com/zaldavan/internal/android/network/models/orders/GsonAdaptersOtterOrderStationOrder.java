package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderStationOrder implements com.google.gson.q_2 {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, ey.a_2<T> type) {
    boolean matches = false;
    matches = matches
        || OtterOrderStationOrder.class == type.getRawType()
        || ImmutableOtterOrderStationOrder.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new OtterOrderStationOrderTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersOtterOrderStationOrder(OtterOrderStationOrder)";
  }

  @Generated(from = "OtterOrderStationOrder", generator = "Gsons")
  public static class OtterOrderStationOrderTypeAdapter extends TypeAdapter<OtterOrderStationOrder> {
    public final TypeAdapter<FulfillmentLocation> locationStateAdapter;
    public final TypeAdapter<OrderLabel> stationIdAdapter;
    public final TypeAdapter<KitchenCookingHolder> stationDetailAdapter;
    public final TypeAdapter<ItemsContainer> menuReconciledItemsContainerAdapter;
    public final TypeAdapter<ZonedDateTime> activatedAtAdapter;

    public OtterOrderStationOrderTypeAdapter(Gson gson) {
      this.locationStateAdapter = gson.g(FulfillmentLocation.class);
      this.stationIdAdapter = gson.g(OrderLabel.class);
      this.stationDetailAdapter = gson.g(KitchenCookingHolder.class);
      this.menuReconciledItemsContainerAdapter = gson.g(ItemsContainer.class);
      this.activatedAtAdapter = gson.g(ZonedDateTime.class);
    }

    @Override
    public void write(fy.b_2 writer, OtterOrderStationOrder instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      writer.t("locationState");
      FulfillmentLocation rLocationState = instance.getLocation();
      locationStateAdapter.write(writer, rLocationState);
      writer.t("stationId");
      OrderLabel rStationId = instance.getIdentifier();
      stationIdAdapter.write(writer, rStationId);
      KitchenCookingHolder rStationDetail = instance.getCustomer();
      if (rStationDetail != null) {
        writer.t("stationDetail");
        stationDetailAdapter.write(writer, rStationDetail);
      } else {
        if (writer.i) {
          writer.t("stationDetail");
          writer.w();
        }
      }
      ItemsContainer rMenuReconciledItemsContainer = instance.getFulfillment();
      if (rMenuReconciledItemsContainer != null) {
        writer.t("menuReconciledItemsContainer");
        menuReconciledItemsContainerAdapter.write(writer, rMenuReconciledItemsContainer);
      } else {
        if (writer.i) {
          writer.t("menuReconciledItemsContainer");
          writer.w();
        }
      }
      ZonedDateTime rActivatedAt = instance.getTimestamp();
      if (rActivatedAt != null) {
        writer.t("activatedAt");
        activatedAtAdapter.write(writer, rActivatedAt);
      } else {
        if (writer.i) {
          writer.t("activatedAt");
          writer.w();
        }
      }
      writer.s();
    }

    @Override
    public OtterOrderStationOrder read(fy.a_2 reader) throws IOException {
      // token 9 is a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableOtterOrderStationOrder.Builder builder = new ImmutableOtterOrderStationOrder.Builder();
      reader.b();
      while (reader.hasNext()) {
        String _key = reader.i0();
        switch (_key.charAt(0)) {
        case 'l':
          if ("locationState".equals(_key)) {
            FulfillmentLocation locationStateTypefulfillmentLocation = locationStateAdapter.read(reader);
            n7.a_2.v(locationStateTypefulfillmentLocation, "locationState");
            builder.locationState = locationStateTypefulfillmentLocation;
            continue;
          }
          break;
        case 's':
          if ("stationId".equals(_key)) {
            OrderLabel stationIdOtterOrderLabel = stationIdAdapter.read(reader);
            n7.a_2.v(stationIdOtterOrderLabel, "stationId");
            builder.stationId = stationIdOtterOrderLabel;
            continue;
          }
          if ("stationDetail".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            KitchenCookingHolder stationDetailTypeKitchenCookingHolder = stationDetailAdapter.read(reader);
            builder.stationDetail = stationDetailTypeKitchenCookingHolder;
            continue;
          }
          break;
        case 'm':
          if ("menuReconciledItemsContainer".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            ItemsContainer menuReconciledItemsContainerTypeItemsContainer = menuReconciledItemsContainerAdapter.read(reader);
            builder.menuReconciledItemsContainer = menuReconciledItemsContainerTypeItemsContainer;
            continue;
          }
          break;
        case 'a':
          if ("activatedAt".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            ZonedDateTime activatedAtTypeZonedDateTime = activatedAtAdapter.read(reader);
            builder.activatedAt = activatedAtTypeZonedDateTime;
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      return new ImmutableOtterOrderStationOrder(builder);
    }
  }
}
