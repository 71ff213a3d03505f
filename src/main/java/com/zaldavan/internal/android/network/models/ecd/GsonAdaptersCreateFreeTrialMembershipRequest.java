package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersCreateFreeTrialMembershipRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (EcdStoreSummary.class == type.getRawType()
        || CreateFreeTrialMembershipRequest.class == type.getRawType()) {
      return (TypeAdapter<T>) new CreateFreeTrialMembershipRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreateFreeTrialMembershipRequest(CreateFreeTrialMembershipRequest)";
  }

  @Generated(from = "CreateFreeTrialMembershipRequest", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue", "rawtypes"})
  public static class CreateFreeTrialMembershipRequestTypeAdapter extends TypeAdapter<EcdStoreSummary> {

    @Override
    public final void write(JsonWriter out, EcdStoreSummary value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("storeId");
      out.value(value.getStoreName());
      out.name("threshold");
      out.value(value.getEatersOld());
      out.name("couponValue");
      out.value(value.getEatersNew());
      out.name("extendMembershipInDays");
      out.value(value.getEatersNewFromEcd());
      out.endObject();
    }

    @Override
    public final CreateFreeTrialMembershipRequest read(JsonReader in) throws IOException {
      // 9 is the NULL token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CreateFreeTrialMembershipRequest.CreateFreeTrialMembershipRequestBuilder builder = new CreateFreeTrialMembershipRequest.CreateFreeTrialMembershipRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'c':
          if ("couponValue".equals(_name)) {
            builder.couponValue = in.nextInt();
            builder.initBits &= ~4L;
            continue;
          }
          break;
        case 'e':
          if ("extendMembershipInDays".equals(_name)) {
            builder.extendMembershipInDays = in.nextInt();
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(_name)) {
            String storeId = in.nextString();
            Objects.requireNonNull(storeId, "storeId");
            builder.storeId = storeId;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 't':
          if ("threshold".equals(_name)) {
            builder.threshold = in.nextInt();
            builder.initBits &= ~2L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("storeId");
        if ((builder.initBits & 0x2L) != 0) attributes.add("threshold");
        if ((builder.initBits & 0x4L) != 0) attributes.add("couponValue");
        if ((builder.initBits & 0x8L) != 0) attributes.add("extendMembershipInDays");
        throw new IllegalStateException("Cannot build CreateFreeTrialMembershipRequest, some of required attributes are not set " + attributes);
      }
      return new CreateFreeTrialMembershipRequest(builder);
    }
  }
}
