package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersCourierArrivalInfo implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean isInterfaceOrAbstract = 
        OrderTimestamps.class == typeToken.getRawType()
        || ImmutableCourierArrivalInfo.class == typeToken.getRawType();
    
    if (isInterfaceOrAbstract) {
      return (TypeAdapter<T>) new CourierArrivalInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCourierArrivalInfo(CourierArrivalInfo)";
  }

  @Generated(from = "CourierArrivalInfo", generator = "Gsons")
  public static class CourierArrivalInfoTypeAdapter extends TypeAdapter<OrderTimestamps> {
    
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<KeyValuePair> timeToCourierArrivalAdapter;
    
    public CourierArrivalInfoTypeAdapter(Gson gson) {
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.timeToCourierArrivalAdapter = gson.getAdapter(KeyValuePair.class);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final OrderTimestamps read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCourierArrivalInfo.CourierArrivalInfoBuilder builder =
          new ImmutableCourierArrivalInfo.CourierArrivalInfoBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __key = in.nextName();
        switch (__key.charAt(0)) {
        case 'u':
          if ("updatedAt".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            ZonedDateTime updatedAt = 
                updatedAtAdapter.read(in);
            builder.updatedAt = updatedAt;
            continue;
          }
          break;
        case 't':
          if ("timeToCourierArrival".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            KeyValuePair timeToCourierArrival = 
                timeToCourierArrivalAdapter.read(in);
            builder.timeToCourierArrival = timeToCourierArrival;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableCourierArrivalInfo(builder);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, OrderTimestamps value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        ZonedDateTime updatedAt = 
            value.getCreatedAt();
        if (updatedAt != null) {
          out.name("updatedAt");
          updatedAtAdapter.write(out, updatedAt);
        } else if (out.getSerializeNulls()) {
          out.name("updatedAt");
          out.nullValue();
        }
      }
      {
        KeyValuePair timeToCourierArrival = 
            value.getCustomer();
        if (timeToCourierArrival != null) {
          out.name("timeToCourierArrival");
          timeToCourierArrivalAdapter.write(out, timeToCourierArrival);
        } else if (out.getSerializeNulls()) {
          out.name("timeToCourierArrival");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
