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

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersCreateFreeTrialMembershipResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (EcdPerformanceResult.class == type.getRawType()
        || CreateFreeTrialMembershipResponse.class == type.getRawType()) {
      return (TypeAdapter<T>) new CreateFreeTrialMembershipResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersCreateFreeTrialMembershipResponse(CreateFreeTrialMembershipResponse)";
  }

  @Generated(from = "CreateFreeTrialMembershipResponse", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue", "rawtypes"})
  public static class CreateFreeTrialMembershipResponseTypeAdapter extends TypeAdapter<EcdPerformanceResult> {
    public final TypeAdapter<EcdSettingsWrapper> statusAdapter;

    public CreateFreeTrialMembershipResponseTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(EcdSettingsWrapper.class);
    }

    @Override
    public final void write(JsonWriter out, EcdPerformanceResult value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("success");
      out.value(value.isSuccess());
      EcdSettingsWrapper status = value.getData();
      if (status != null) {
        out.name("status");
        statusAdapter.write(out, status);
      } else {
        if (out.getSerializeNulls()) {
          out.name("status");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final CreateFreeTrialMembershipResponse read(JsonReader in) throws IOException {
      // 9 is the NULL token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CreateFreeTrialMembershipResponse.CreateFreeTrialMembershipResponseBuilder builder = new CreateFreeTrialMembershipResponse.CreateFreeTrialMembershipResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 's':
          if ("success".equals(_name)) {
            builder.success = in.nextBoolean();
            builder.initBits &= ~1L;
            continue;
          }
          if ("status".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.status = statusAdapter.read(in);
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
        if ((builder.initBits & 0x1L) != 0) attributes.add("success");
        throw new IllegalStateException("Cannot build CreateFreeTrialMembershipResponse, some of required attributes are not set " + attributes);
      }
      return new CreateFreeTrialMembershipResponse(builder);
    }
  }
}
