package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersCancellationInfo implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean isInterfaceOrAbstract = 
        OrderCancellation.class == typeToken.getRawType()
        || ImmutableCancellationInfo.class == typeToken.getRawType();
    
    if (isInterfaceOrAbstract) {
      return (TypeAdapter<T>) new CancellationInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCancellationInfo(CancellationInfo)";
  }

  @Generated(from = "CancellationInfo", generator = "Gsons")
  public static class CancellationInfoTypeAdapter extends TypeAdapter<OrderCancellation> {
    
    public final TypeAdapter<OrderCancellation.CancellationStatus> cancellationStateAdapter;
    public final TypeAdapter<OrderCancellation.CancellationReason> reasonAdapter;
    public final TypeAdapter<OrderDisplayDefaults> cancelingPartyAdapter;
    
    public CancellationInfoTypeAdapter(Gson gson) {
      this.cancellationStateAdapter = gson.getAdapter(OrderCancellation.CancellationStatus.class);
      this.reasonAdapter = gson.getAdapter(OrderCancellation.CancellationReason.class);
      this.cancelingPartyAdapter = gson.getAdapter(OrderDisplayDefaults.class);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final OrderCancellation read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCancellationInfo.Builder builder =
          new ImmutableCancellationInfo.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String __key = in.nextName();
        switch (__key.charAt(0)) {
        case 'c':
          if ("cancellationState".equals(__key)) {
            OrderCancellation.CancellationStatus cancellationState = 
                cancellationStateAdapter.read(in);
            Objects.requireNonNull(cancellationState, "cancellationState");
            builder.cancellationState = cancellationState;
            continue;
          }
          if ("cancelingParty".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.cancelingParty = cancelingPartyAdapter.read(in);
            continue;
          }
          break;
        case 'r':
          if ("reason".equals(__key)) {
            OrderCancellation.CancellationReason reason = 
                reasonAdapter.read(in);
            Objects.requireNonNull(reason, "reason");
            builder.reason = reason;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableCancellationInfo(builder);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, OrderCancellation value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("cancellationState");
      {
        OrderCancellation.CancellationStatus cancellationState = 
            value.getStatus();
        cancellationStateAdapter.write(out, cancellationState);
      }
      out.name("reason");
      {
        OrderCancellation.CancellationReason reason = 
            value.getReason();
        reasonAdapter.write(out, reason);
      }
      {
        OrderDisplayDefaults cancelingParty = 
            value.getOrderReference();
        if (cancelingParty != null) {
          out.name("cancelingParty");
          cancelingPartyAdapter.write(out, cancelingParty);
        } else if (out.getSerializeNulls()) {
          out.name("cancelingParty");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
