package com.zaldavan.otter.mobile.network.model;



import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.otter.mobile.network.model.ImmutableOrderProviderPayload.OrderProviderPayloadBuilder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.immutables.value.Generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.otter.mobile.network.model", generator = "Gsons")
public final class GsonAdaptersOrderProviderPayload implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "unused", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean ok = false;
    ok = OrderProviderPayload.class == type.getRawType()
        || ImmutableOrderProviderPayload.class == type.getRawType();
    if (ok) return (TypeAdapter<T>) new OrderProviderPayloadTypeAdapter();
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersOrderProviderPayload(OrderProviderPayload)";
  }

  @Generated(from = "OrderProviderPayload", generator = "Gsons")
  public static class OrderProviderPayloadTypeAdapter extends TypeAdapter<OrderProviderPayload> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final void write(JsonWriter out, OrderProviderPayload object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("msgType");
        out.value(object.msgType());
        out.name("errCode");
        out.value(object.errCode());
        out.name("targetSys");
        out.value(object.targetSys());
        {
          ImmutableMap appPayRequest = object.appPayRequest();
          if (appPayRequest != null) {
            out.name("appPayRequest");
            out.beginObject();
            for (Map.Entry entry : (ImmutableSet<Map.Entry>) appPayRequest.entrySet()) {
              out.name((String) entry.getKey());
              out.value((String) entry.getValue());
            }
            out.endObject();
          } else if (out.getSerializeNulls()) {
            out.name("appPayRequest");
            out.nullValue();
          }
        }
        out.endObject();
      }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final OrderProviderPayload read(JsonReader in) throws IOException {
      // 9 is the reader's null token
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      } else {
        OrderProviderPayloadBuilder builder = new OrderProviderPayloadBuilder();
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          switch (name.charAt(0)) {
          case 'm':
            if ("msgType".equals(name)) {
              readInMsgType(in, builder);
              continue;
            }
            break;
          case 'e':
            if ("errCode".equals(name)) {
              readInErrCode(in, builder);
              continue;
            }
            break;
          case 't':
            if ("targetSys".equals(name)) {
              readInTargetSys(in, builder);
              continue;
            }
            break;
          case 'a':
            if ("appPayRequest".equals(name)) {
              readInAppPayRequest(in, builder);
              continue;
            }
            break;
          default:
            break;
          }
          in.skipValue();
        }
        in.endObject();
        // a bit still set marks a required attribute that was not read
        if (builder.initBits != 0L) {
          ArrayList<String> list = new ArrayList<>();
          if ((builder.initBits & 1L) != 0L) {
            list.add("msgType");
          }
          if ((builder.initBits & 2L) != 0L) {
            list.add("errCode");
          }
          if ((builder.initBits & 4L) != 0L) {
            list.add("targetSys");
          }
          String message = "Cannot build OrderProviderPayload, some of required attributes are not set " +
                  list;
          throw new IllegalStateException(message);
        }
        return new ImmutableOrderProviderPayload(builder);
      }
    }

    private void readInMsgType(JsonReader in, OrderProviderPayloadBuilder builder) throws IOException {
        String value = in.nextString();
        Objects.requireNonNull(value, "msgType");
        builder.msgType = value;
        builder.initBits &= ~1L;
    }

    private void readInErrCode(JsonReader in, OrderProviderPayloadBuilder builder) throws IOException {
        String value = in.nextString();
        Objects.requireNonNull(value, "errCode");
        builder.errCode = value;
        builder.initBits &= ~2L;
    }

    private void readInTargetSys(JsonReader in, OrderProviderPayloadBuilder builder) throws IOException {
        String value = in.nextString();
        Objects.requireNonNull(value, "targetSys");
        builder.targetSys = value;
        builder.initBits &= ~4L;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void readInAppPayRequest(JsonReader in, OrderProviderPayloadBuilder builder) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
        }
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
        }
        in.beginObject();
        boolean empty = true;
        while (in.hasNext()) {
            String key = in.nextName();
            String value = in.nextString();
            if (builder.appPayRequest == null) {
                builder.appPayRequest = ImmutableMap.builder();
            }
            builder.appPayRequest.put(key, value);
            empty = false;
        }
        // an empty object still yields an empty map rather than null
        if (empty) {
            Map map = Collections.emptyMap();
            if (builder.appPayRequest == null) {
                builder.appPayRequest = ImmutableMap.builder();
            }
            ImmutableMap.Builder<String, String> entries = builder.appPayRequest;
            entries.putAll(map.entrySet());
        }
        in.endObject();
    }

  }
}
