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
public final class GsonAdaptersCreateFreeTrialMembershipStatus implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (EcdSettingsWrapper.class == type.getRawType()
        || CreateFreeTrialMembershipStatus.class == type.getRawType()) {
      return (TypeAdapter<T>) new CreateFreeTrialMembershipStatusTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreateFreeTrialMembershipStatus(CreateFreeTrialMembershipStatus)";
  }

  @Generated(from = "CreateFreeTrialMembershipStatus", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue", "rawtypes"})
  public static class CreateFreeTrialMembershipStatusTypeAdapter extends TypeAdapter<EcdSettingsWrapper> {
    public final TypeAdapter<GetFreeTrialEligibleStateResponse.ErrorCode> messageAdapter;

    public CreateFreeTrialMembershipStatusTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(GetFreeTrialEligibleStateResponse.ErrorCode.class);
    }

    @Override
    public final void write(JsonWriter out, EcdSettingsWrapper value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("code");
      out.value(value.getCount());
      out.name("message");
      messageAdapter.write(out, value.getCustomer());
      out.endObject();
    }

    @Override
    public final CreateFreeTrialMembershipStatus read(JsonReader in) throws IOException {
      // 9 is the NULL token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CreateFreeTrialMembershipStatus.CreateFreeTrialMembershipStatusBuilder builder = new CreateFreeTrialMembershipStatus.CreateFreeTrialMembershipStatusBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'c':
          if ("code".equals(_name)) {
            builder.code = in.nextInt();
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'm':
          if ("message".equals(_name)) {
            GetFreeTrialEligibleStateResponse.ErrorCode message = messageAdapter.read(in);
            Objects.requireNonNull(message, "message");
            builder.message = message;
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
        if ((builder.initBits & 0x1L) != 0) attributes.add("code");
        if ((builder.initBits & 0x2L) != 0) attributes.add("message");
        throw new IllegalStateException("Cannot build CreateFreeTrialMembershipStatus, some of required attributes are not set " + attributes);
      }
      return new CreateFreeTrialMembershipStatus(builder);
    }
  }
}
