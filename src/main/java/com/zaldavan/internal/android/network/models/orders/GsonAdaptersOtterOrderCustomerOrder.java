package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked", "null"})
public final class GsonAdaptersOtterOrderCustomerOrder
  implements TypeAdapterFactory
{
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    Class<? super T> rawType = type.getRawType();
    boolean adaptOtterOrderCustomerOrder = OtterOrderCustomerOrder.class == rawType || ImmutableOtterOrderCustomerOrder.class == rawType;
    if (adaptOtterOrderCustomerOrder) return (TypeAdapter<T>) new OtterOrderCustomerOrderTypeAdapter(gson);
    return null;
  }
  
  @Override
  public final String toString()
  {
    return "GsonAdaptersOtterOrderCustomerOrder(OtterOrderCustomerOrder)";
  }
  
  @Generated(from = "OtterOrderCustomerOrder", generator = "Gsons")
  public static class OtterOrderCustomerOrderTypeAdapter
    extends TypeAdapter
  {
    public final TypeAdapter<OrderLabel> orderIdAdapter;
    public final TypeAdapter<OrderNote> externalOrderIdAdapter;
    public final TypeAdapter<StringPair> externalOrderIdentifierAdapter;
    public final TypeAdapter<OfoStatus> ofoStatusAdapter;
    public final TypeAdapter<OtterOrderPickupInfo> pickupInfoAdapter;
    public final TypeAdapter<ZonedDateTime> schedulingTimeAdapter;
    public final TypeAdapter<PaymentBreakdown> customerPaymentAdapter;
    public final TypeAdapter<OrderDisplayDefaults> customerAdapter;
    public final TypeAdapter<ZonedDateTime> orderedAtAdapter;
    public final TypeAdapter<OrderFulfillmentInfo> stationOrderAdapter;
    public final TypeAdapter<FulfillmentLocation> locationStateAdapter;
    public final TypeAdapter<OrderLabel> storeIdAdapter;
    public final TypeAdapter<OtterOrderCustomerOrder.FulfillmentMode> fulfillmentModeAdapter;
    public final TypeAdapter<OtterOrderCustomerOrder.OfoConfirmation> ofoConfirmationStatusAdapter;
    public final TypeAdapter<OtterOrderCustomerOrder.ReadinessState> readinessStateAdapter;
    public final TypeAdapter<ZonedDateTime> referenceTimeAdapter;
    public final TypeAdapter<OtterOrderDeliveryLogistics> deliveryLogisticsAdapter;
    public final TypeAdapter<OrderConfirmation> confirmationInfoAdapter;
    public final TypeAdapter<OtterOrderPrintInfo> printInfoAdapter;
    public final TypeAdapter<OrderBundle> fulfillmentInfoAdapter;
    public final TypeAdapter<OtterOrderCustomerOrder.SchedulingType> schedulingTypeAdapter;
    public final TypeAdapter<OrderNotes> customerItemsContainerAdapter;
    public final TypeAdapter<OtterOrderCustomerOrder.HandedOffConfirmation> handedOffConfirmationStateAdapter;
    public final TypeAdapter<OtterOrderCustomerOrder.OfoHandedOffConfirmation> ofoHandedOffConfirmationStatusAdapter;
    public final TypeAdapter<OrderTimestamps> courierArrivalInfoAdapter;
    public final TypeAdapter<OrderCancellation> cancellationInfoAdapter;
    public final TypeAdapter<OrderChannels> restaurantOrderTotalsAdapter;
    public final TypeAdapter<CustomerRefundApplicationInfo> customerRefundApplicationAdapter;
    public final TypeAdapter<MenuEntityReference> customerItemModificationsAdapter;
    public final TypeAdapter<GroupOrderDetails> groupOrderInfoAdapter;
    public final TypeAdapter<ZonedDateTime> acceptedAtAdapter;
    
    public OtterOrderCustomerOrderTypeAdapter(Gson gson)
    {
      this.orderIdAdapter = gson.getAdapter(OrderLabel.class);
      this.externalOrderIdAdapter = gson.getAdapter(OrderNote.class);
      this.externalOrderIdentifierAdapter = gson.getAdapter(StringPair.class);
      this.ofoStatusAdapter = gson.getAdapter(OfoStatus.class);
      this.pickupInfoAdapter = gson.getAdapter(OtterOrderPickupInfo.class);
      this.schedulingTimeAdapter = gson.getAdapter(ZonedDateTime.class);
      this.customerPaymentAdapter = gson.getAdapter(PaymentBreakdown.class);
      this.customerAdapter = gson.getAdapter(OrderDisplayDefaults.class);
      this.orderedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.stationOrderAdapter = gson.getAdapter(OrderFulfillmentInfo.class);
      this.locationStateAdapter = gson.getAdapter(FulfillmentLocation.class);
      this.storeIdAdapter = gson.getAdapter(OrderLabel.class);
      this.fulfillmentModeAdapter = gson.getAdapter(OtterOrderCustomerOrder.FulfillmentMode.class);
      this.ofoConfirmationStatusAdapter = gson.getAdapter(OtterOrderCustomerOrder.OfoConfirmation.class);
      this.readinessStateAdapter = gson.getAdapter(OtterOrderCustomerOrder.ReadinessState.class);
      this.referenceTimeAdapter = gson.getAdapter(ZonedDateTime.class);
      this.deliveryLogisticsAdapter = gson.getAdapter(OtterOrderDeliveryLogistics.class);
      this.confirmationInfoAdapter = gson.getAdapter(OrderConfirmation.class);
      this.printInfoAdapter = gson.getAdapter(OtterOrderPrintInfo.class);
      this.fulfillmentInfoAdapter = gson.getAdapter(OrderBundle.class);
      this.schedulingTypeAdapter = gson.getAdapter(OtterOrderCustomerOrder.SchedulingType.class);
      this.customerItemsContainerAdapter = gson.getAdapter(OrderNotes.class);
      this.handedOffConfirmationStateAdapter = gson.getAdapter(OtterOrderCustomerOrder.HandedOffConfirmation.class);
      this.ofoHandedOffConfirmationStatusAdapter = gson.getAdapter(OtterOrderCustomerOrder.OfoHandedOffConfirmation.class);
      this.courierArrivalInfoAdapter = gson.getAdapter(OrderTimestamps.class);
      this.cancellationInfoAdapter = gson.getAdapter(OrderCancellation.class);
      this.restaurantOrderTotalsAdapter = gson.getAdapter(OrderChannels.class);
      this.customerRefundApplicationAdapter = gson.getAdapter(CustomerRefundApplicationInfo.class);
      this.customerItemModificationsAdapter = gson.getAdapter(MenuEntityReference.class);
      this.groupOrderInfoAdapter = gson.getAdapter(GroupOrderDetails.class);
      this.acceptedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    
    @Override
    public final Object read(JsonReader reader)
			throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      ImmutableOtterOrderCustomerOrder.OtterOrderCustomerOrderBuilder builder = new ImmutableOtterOrderCustomerOrder.OtterOrderCustomerOrderBuilder();
      reader.beginObject();
      while (reader.hasNext())
      {
        String key = reader.nextName();
        switch (key.charAt(0))
        {
        case 'e': 
          if ("externalOrderId".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.externalOrderId = this.externalOrderIdAdapter.read(reader);
              continue;
            }
          }
          if ("externalOrderIdentifier".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.externalOrderIdentifier = this.externalOrderIdentifierAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'o': 
          if ("orderId".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.orderId = this.orderIdAdapter.read(reader);
              continue;
            }
          }
          if ("ofoSlug".equals(key)) {
            String ofoSlug = reader.nextString();
            Preconditions.checkNotNull(ofoSlug, "ofoSlug");
            builder.ofoSlug = ofoSlug;
            continue;
          }
          if ("ofoStatus".equals(key)) {
            OfoStatus ofoStatus = this.ofoStatusAdapter.read(reader);
            Preconditions.checkNotNull(ofoStatus, "ofoStatus");
            builder.ofoStatus = ofoStatus;
            continue;
          } else if ("orderedAt".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.orderedAt = this.orderedAtAdapter.read(reader);
              continue;
            }
          }
          if ("ofoConfirmationStatus".equals(key)) {
            OtterOrderCustomerOrder.OfoConfirmation ofoConfirmationStatus = this.ofoConfirmationStatusAdapter.read(reader);
            Preconditions.checkNotNull(ofoConfirmationStatus, "ofoConfirmationStatus");
            builder.ofoConfirmationStatus = ofoConfirmationStatus;
            continue;
          } else if ("ofoHandedOffConfirmationStatus".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.ofoHandedOffConfirmationStatus = this.ofoHandedOffConfirmationStatusAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'p': 
          if ("pickupInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.pickupInfo = this.pickupInfoAdapter.read(reader);
              continue;
            }
          }
          if ("printInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.printInfo = this.printInfoAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'c': 
          if ("customerNote".equals(key)) {
            String customerNote = reader.nextString();
            Preconditions.checkNotNull(customerNote, "customerNote");
            builder.customerNote = customerNote;
            continue;
          }
          if ("customerPayment".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.customerPayment = this.customerPaymentAdapter.read(reader);
              continue;
            }
          }
          if ("customer".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.customer = this.customerAdapter.read(reader);
              continue;
            }
          }
          if ("confirmationInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.confirmationInfo = this.confirmationInfoAdapter.read(reader);
              continue;
            }
          }
          if ("customerItemsContainer".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.customerItemsContainer = this.customerItemsContainerAdapter.read(reader);
              continue;
            }
          }
          if ("courierArrivalInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.courierArrivalInfo = this.courierArrivalInfoAdapter.read(reader);
              continue;
            }
          }
          if ("cancellationInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.cancellationInfo = this.cancellationInfoAdapter.read(reader);
              continue;
            }
          }
          if ("customerRefundApplication".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.customerRefundApplication = this.customerRefundApplicationAdapter.read(reader);
              continue;
            }
          }
          if ("customerItemModifications".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              boolean nullListParser = true;
              if (reader.peek() == JsonToken.BEGIN_ARRAY)
              {
                reader.beginArray();
                for (; reader.hasNext(); nullListParser = false)
                {
                  MenuEntityReference element = this.customerItemModificationsAdapter.read(reader);
                  if (builder.customerItemModificationsBuilder == null) {
                    builder.customerItemModificationsBuilder = new ImmutableList.Builder<>();
                  }
                  builder.customerItemModificationsBuilder.add(element);
                }
                reader.endArray();
              }
              else if (reader.peek() == JsonToken.NULL)
              {
                reader.nextNull();
              }
              else
              {
                nullListParser = false;
                MenuEntityReference element = this.customerItemModificationsAdapter.read(reader);
                if (builder.customerItemModificationsBuilder == null) {
                  builder.customerItemModificationsBuilder = new ImmutableList.Builder<>();
                }
                builder.customerItemModificationsBuilder.add(element);
              }
              if (nullListParser) {
                List<MenuEntityReference> emptyList = Collections.emptyList();
                Preconditions.checkNotNull(emptyList, "customerItemModifications element");
                if (builder.customerItemModificationsBuilder == null) {
                  builder.customerItemModificationsBuilder = new ImmutableList.Builder<>();
                }
                builder.customerItemModificationsBuilder.addAll(emptyList);
              }
              continue;
            }
          }
          break;
        case 'd': 
          if ("deliveryLogistics".equals(key)) {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.deliveryLogistics = this.deliveryLogisticsAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'f': 
          if ("fulfillmentMode".equals(key)) {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.fulfillmentMode = this.fulfillmentModeAdapter.read(reader);
              continue;
            }
          }
          if ("fulfillmentInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.fulfillmentInfo = this.fulfillmentInfoAdapter.read(reader);
              continue;
            }
          }
          break;
        case 's': 
          if ("schedulingInfo".equals(key)) {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              boolean nullMapParser = true;
              reader.beginObject();
              while (reader.hasNext())
              {
                String schedulingKey = reader.nextName();
                ZonedDateTime schedulingTime = this.schedulingTimeAdapter.read(reader);
                if (builder.schedulingInfoBuilder == null) {
                  builder.schedulingInfoBuilder = ImmutableMap.builder();
                }
                builder.schedulingInfoBuilder.put(schedulingKey, schedulingTime);
                nullMapParser = false;
              }
              if (nullMapParser) {
                Map<String, ZonedDateTime> emptyMap = Collections.emptyMap();
                if (builder.schedulingInfoBuilder == null) {
                  builder.schedulingInfoBuilder = ImmutableMap.builder();
                }
                builder.schedulingInfoBuilder.putAll(emptyMap.entrySet());
              }
              reader.endObject();
              continue;
            }
          }
          if ("stationOrders".equals(key)) {
            boolean nullListParser = true;
            if (reader.peek() == JsonToken.BEGIN_ARRAY)
            {
              reader.beginArray();
              for (; reader.hasNext(); nullListParser = false)
              {
                builder.stationOrdersBuilder.add(this.stationOrderAdapter.read(reader));
                // marks stationOrders as set
                builder.initBits |= 1L;
              }
              reader.endArray();
            }
            else if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
            }
            else
            {
              nullListParser = false;
              builder.stationOrdersBuilder.add(this.stationOrderAdapter.read(reader));
              builder.initBits |= 1L;
            }
            if (nullListParser)
            {
              builder.stationOrdersBuilder.addAll(Collections.emptyList());
              builder.initBits |= 1L;
            }
            continue;
          }
          if ("storeId".equals(key))
          {
            OrderLabel storeId = this.storeIdAdapter.read(reader);
            Preconditions.checkNotNull(storeId, "storeId");
            builder.storeId = storeId;
            continue;
          }
          else if ("schedulingType".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.schedulingType = this.schedulingTypeAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'r': 
          if ("readinessState".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.readinessState = this.readinessStateAdapter.read(reader);
              continue;
            }
          }
          if ("referenceTime".equals(key))
          {
            ZonedDateTime referenceTime = this.referenceTimeAdapter.read(reader);
            Preconditions.checkNotNull(referenceTime, "referenceTime");
            builder.referenceTime = referenceTime;
            continue;
          }
          else if ("restaurantOrderTotals".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.restaurantOrderTotals = this.restaurantOrderTotalsAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'l': 
          if ("locationState".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.locationState = this.locationStateAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'h': 
          if ("handedOffConfirmationState".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.handedOffConfirmationState = this.handedOffConfirmationStateAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'g': 
          if ("groupOrderInfo".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.groupOrderInfo = this.groupOrderInfoAdapter.read(reader);
              continue;
            }
          }
          break;
        case 'a': 
          if ("acceptedAt".equals(key))
          {
            if (reader.peek() == JsonToken.NULL)
            {
              reader.nextNull();
              continue;
            }
            else
            {
              builder.acceptedAt = this.acceptedAtAdapter.read(reader);
              continue;
            }
          }
          break;
        }
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutableOtterOrderCustomerOrder(builder);
    }
    
    @Override
    public final void write(JsonWriter writer, Object object)
			throws IOException
    {
      OtterOrderCustomerOrder instance = (OtterOrderCustomerOrder) object;
      if (instance == null)
      {
        writer.nullValue();
      }
      else
      {
        writer.beginObject();
        
        OrderLabel valueDelivery = instance.getDelivery();
        if (valueDelivery != null)
        {
          writer.name("orderId");
          this.orderIdAdapter.write(writer, valueDelivery);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("orderId");
          writer.nullValue();
        }
        OrderNote valueCustomer = instance.getStation();
        if (valueCustomer != null)
        {
          writer.name("externalOrderId");
          this.externalOrderIdAdapter.write(writer, valueCustomer);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("externalOrderId");
          writer.nullValue();
        }
        StringPair valueLocation = instance.getLocation();
        if (valueLocation != null)
        {
          writer.name("externalOrderIdentifier");
          this.externalOrderIdentifierAdapter.write(writer, valueLocation);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("externalOrderIdentifier");
          writer.nullValue();
        }
        writer.name("ofoSlug");
        writer.value(instance.getLabel());
        writer.name("ofoStatus");
        this.ofoStatusAdapter.write(writer, instance.getOfoStatus());
        OtterOrderPickupInfo valueFees = instance.getFees();
        if (valueFees != null)
        {
          writer.name("pickupInfo");
          this.pickupInfoAdapter.write(writer, valueFees);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("pickupInfo");
          writer.nullValue();
        }
        ImmutableMap<String, ZonedDateTime> valueSchedulingInfo = instance.getPricing();
        if (valueSchedulingInfo != null)
        {
          writer.name("schedulingInfo");
          writer.beginObject();
          for (Map.Entry<String, ZonedDateTime> it : valueSchedulingInfo.entrySet())
          {
            writer.name(it.getKey());
            ZonedDateTime value = it.getValue();
            this.schedulingTimeAdapter.write(writer, value);
          }
          writer.endObject();
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("schedulingInfo");
          writer.nullValue();
        }
        writer.name("customerNote");
        writer.value(instance.getCustomerNote());
        PaymentBreakdown valuePayment = instance.getPayment();
        if (valuePayment != null)
        {
          writer.name("customerPayment");
          this.customerPaymentAdapter.write(writer, valuePayment);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("customerPayment");
          writer.nullValue();
        }
        OrderDisplayDefaults valueStatus = instance.getStatus();
        if (valueStatus != null)
        {
          writer.name("customer");
          this.customerAdapter.write(writer, valueStatus);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("customer");
          writer.nullValue();
        }
        ZonedDateTime valueUpdatedAt = instance.getUpdatedAt();
        if (valueUpdatedAt != null)
        {
          writer.name("orderedAt");
          this.orderedAtAdapter.write(writer, valueUpdatedAt);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("orderedAt");
          writer.nullValue();
        }
        List<OrderFulfillmentInfo> valueItems = instance.getItems();
        writer.name("stationOrders");
        writer.beginArray();
        for (OrderFulfillmentInfo it : valueItems) {
          this.stationOrderAdapter.write(writer, it);
        }
        writer.endArray();
        FulfillmentLocation valueLocationState = instance.getLocationState();
        if (valueLocationState != null)
        {
          writer.name("locationState");
          this.locationStateAdapter.write(writer, valueLocationState);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("locationState");
          writer.nullValue();
        }
        writer.name("storeId");
        this.storeIdAdapter.write(writer, instance.getFulfillment());
        OtterOrderCustomerOrder.FulfillmentMode valueItemsContainer = instance.getItemsContainer();
        if (valueItemsContainer != null)
        {
          writer.name("fulfillmentMode");
          this.fulfillmentModeAdapter.write(writer, valueItemsContainer);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("fulfillmentMode");
          writer.nullValue();
        }
        writer.name("ofoConfirmationStatus");
        this.ofoConfirmationStatusAdapter.write(writer, instance.getOfoConfirmation());
        OtterOrderCustomerOrder.ReadinessState valueReadiness = instance.getReadiness();
        if (valueReadiness != null)
        {
          writer.name("readinessState");
          this.readinessStateAdapter.write(writer, valueReadiness);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("readinessState");
          writer.nullValue();
        }
        writer.name("referenceTime");
        this.referenceTimeAdapter.write(writer, instance.getCreatedAt());
        OtterOrderDeliveryLogistics valueRestaurant = instance.getRestaurant();
        if (valueRestaurant != null)
        {
          writer.name("deliveryLogistics");
          this.deliveryLogisticsAdapter.write(writer, valueRestaurant);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("deliveryLogistics");
          writer.nullValue();
        }
        OrderConfirmation valueContact = instance.getContact();
        if (valueContact != null)
        {
          writer.name("confirmationInfo");
          this.confirmationInfoAdapter.write(writer, valueContact);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("confirmationInfo");
          writer.nullValue();
        }
        OtterOrderPrintInfo valuePromotions = instance.getPromotions();
        if (valuePromotions != null)
        {
          writer.name("printInfo");
          this.printInfoAdapter.write(writer, valuePromotions);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("printInfo");
          writer.nullValue();
        }
        OrderBundle valueEvents = instance.getEvents();
        if (valueEvents != null)
        {
          writer.name("fulfillmentInfo");
          this.fulfillmentInfoAdapter.write(writer, valueEvents);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("fulfillmentInfo");
          writer.nullValue();
        }
        OtterOrderCustomerOrder.SchedulingType valueSchedulingType = instance.getSchedulingType();
        if (valueSchedulingType != null)
        {
          writer.name("schedulingType");
          this.schedulingTypeAdapter.write(writer, valueSchedulingType);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("schedulingType");
          writer.nullValue();
        }
        OrderNotes valueCourier = instance.getCourier();
        if (valueCourier != null)
        {
          writer.name("customerItemsContainer");
          this.customerItemsContainerAdapter.write(writer, valueCourier);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("customerItemsContainer");
          writer.nullValue();
        }
        OtterOrderCustomerOrder.HandedOffConfirmation valueHandedOffConfirmationState = instance.getHandedOffConfirmation();
        if (valueHandedOffConfirmationState != null)
        {
          writer.name("handedOffConfirmationState");
          this.handedOffConfirmationStateAdapter.write(writer, valueHandedOffConfirmationState);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("handedOffConfirmationState");
          writer.nullValue();
        }
        OtterOrderCustomerOrder.OfoHandedOffConfirmation valueOfoHandedOffConfirmation = instance.getOfoHandedOffConfirmation();
        if (valueOfoHandedOffConfirmation != null)
        {
          writer.name("ofoHandedOffConfirmationStatus");
          this.ofoHandedOffConfirmationStatusAdapter.write(writer, valueOfoHandedOffConfirmation);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("ofoHandedOffConfirmationStatus");
          writer.nullValue();
        }
        OrderTimestamps valueRefundPolicy = instance.getRefundPolicy();
        if (valueRefundPolicy != null)
        {
          writer.name("courierArrivalInfo");
          this.courierArrivalInfoAdapter.write(writer, valueRefundPolicy);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("courierArrivalInfo");
          writer.nullValue();
        }
        OrderCancellation valueCancellationInfo = instance.getCustomer();
        if (valueCancellationInfo != null)
        {
          writer.name("cancellationInfo");
          this.cancellationInfoAdapter.write(writer, valueCancellationInfo);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("cancellationInfo");
          writer.nullValue();
        }
        OrderChannels valueSchedule = instance.getSchedule();
        if (valueSchedule != null)
        {
          writer.name("restaurantOrderTotals");
          this.restaurantOrderTotalsAdapter.write(writer, valueSchedule);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("restaurantOrderTotals");
          writer.nullValue();
        }
        CustomerRefundApplicationInfo valueCustomerRefundApplication = instance.getAnnouncement();
        if (valueCustomerRefundApplication != null)
        {
          writer.name("customerRefundApplication");
          this.customerRefundApplicationAdapter.write(writer, valueCustomerRefundApplication);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("customerRefundApplication");
          writer.nullValue();
        }
        ImmutableList<MenuEntityReference> valueTotal = instance.getTotal();
        if (valueTotal != null)
        {
          writer.name("customerItemModifications");
          writer.beginArray();
          for (MenuEntityReference it : valueTotal) {
            this.customerItemModificationsAdapter.write(writer, it);
          }
          writer.endArray();
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("customerItemModifications");
          writer.nullValue();
        }
        GroupOrderDetails valueTiming = instance.getTiming();
        if (valueTiming != null)
        {
          writer.name("groupOrderInfo");
          this.groupOrderInfoAdapter.write(writer, valueTiming);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("groupOrderInfo");
          writer.nullValue();
        }
        ZonedDateTime valueDeliveryTime = instance.getDeliveryTime();
        if (valueDeliveryTime != null)
        {
          writer.name("acceptedAt");
          this.acceptedAtAdapter.write(writer, valueDeliveryTime);
        }
        else if (writer.getSerializeNulls())
        {
          writer.name("acceptedAt");
          writer.nullValue();
        }
        writer.endObject();
      }
    }
  }
}
