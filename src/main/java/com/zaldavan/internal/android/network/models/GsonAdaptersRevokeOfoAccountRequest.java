package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersRevokeOfoAccountRequest implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "override"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    TypeAdapter result = 
        (LabeledValues.class == rawType
        || RevokeOfoAccountRequest.class == type.getRawType())
        ? (TypeAdapter<T>) new RevokeOfoAccountRequestTypeAdapter()
        : null;
    return result;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersRevokeOfoAccountRequest(RevokeOfoAccountRequest)";
  }


  @Generated(from = "RevokeOfoAccountRequest", generator = "Gsons")

  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class RevokeOfoAccountRequestTypeAdapter extends TypeAdapter<LabeledValues> {
    public RevokeOfoAccountRequestTypeAdapter() {
    }

      @Override
      public  RevokeOfoAccountRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                  return null;
            }
            RevokeOfoAccountRequest.RevokeOfoAccountRequestBuilder builder = new RevokeOfoAccountRequest.RevokeOfoAccountRequestBuilder();
            in.beginObject();
            while(in.hasNext()) {
                  String name = in.nextName();
                  switch(name.charAt(0)) {
                      case 'o':
                          if ("ofoSlug".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "ofoSlug");
                              builder.ofoSlug = value;
                              builder.initBits &= ~(long)4L;
                              continue;
                          }
                          break;
                      case 's':
                          if ("storeId".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "storeId");
                              builder.storeId = value;
                              builder.initBits &= ~(long)2L;
                              continue;
                          }
                          break;
                      case 'u':
                          if ("userId".equals(name)) {
                              String value = in.nextString();
                              Objects.requireNonNull(value, "userId");
                              builder.userId = value;
                              builder.initBits &= ~(long)1L;
                              continue;
                          }
                          break;
                  }
                  in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                List<String> attributes = new ArrayList<String>();
                if ((builder.initBits & (long)1L) != 0) attributes.add("userId");
                if ((builder.initBits & (long)2L) != 0) attributes.add("storeId");
                if ((builder.initBits & (long)4L) != 0) attributes.add("ofoSlug");
                throw new IllegalStateException("Cannot build RevokeOfoAccountRequest, some of required attributes are not set " + attributes);
            }
            return new RevokeOfoAccountRequest(builder);
      }

      @Override
      public  void write(JsonWriter out, LabeledValues value) throws IOException {
            if (value == null) {
                  out.nullValue();
                  return;
            }
            out.beginObject();
            out.name("userId");
            out.value(value.getCode());
            out.name("storeId");
            out.value(value.getName());
            out.name("ofoSlug");
            out.value(value.getType());
            out.endObject();
      }
  }
}
