package com.zaldavan.internal.android.network.cas.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.responses", generator = "Gsons")
public final class GsonAdaptersResultResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ResultResponseSpec.class != rawType && ResultResponse.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ResultResponseTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersResultResponse(ResultResponse)";
  }
  @Generated(from = "ResultResponse", generator = "Gsons")
  public static class ResultResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<SuccessResult> successAdapter;
    public final TypeAdapter<InvalidCodeError> invalidCodeErrorAdapter;
    public final TypeAdapter<NoLongerValidError> noLongerValidErrorAdapter;
    public final TypeAdapter<OutOfSyncError> outOfSyncErrorAdapter;
    public final TypeAdapter<TosNeedsAcceptanceErrorSpec> tosNeedsAcceptanceErrorAdapter;
    public ResultResponseTypeAdapter(Gson gson) {
      this.successAdapter = gson.getAdapter(SuccessResult.class);
      this.invalidCodeErrorAdapter = gson.getAdapter(InvalidCodeError.class);
      this.noLongerValidErrorAdapter = gson.getAdapter(NoLongerValidError.class);
      this.outOfSyncErrorAdapter = gson.getAdapter(OutOfSyncError.class);
      this.tosNeedsAcceptanceErrorAdapter = gson.getAdapter(TosNeedsAcceptanceErrorSpec.class);
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ResultResponseSpec value = (ResultResponseSpec) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      SuccessResult success = value.getSuccess();
      if (success != null) {
        out.name("success");
        successAdapter.write(out, success);
      } else if (out.getSerializeNulls()) {
        out.name("success");
        out.nullValue();
      }
      InvalidCodeError invalidCodeError = value.getInvalidCodeError();
      if (invalidCodeError != null) {
        out.name("invalidCodeError");
        invalidCodeErrorAdapter.write(out, invalidCodeError);
      } else if (out.getSerializeNulls()) {
        out.name("invalidCodeError");
        out.nullValue();
      }
      NoLongerValidError noLongerValidError = value.getNoLongerValidError();
      if (noLongerValidError != null) {
        out.name("noLongerValidError");
        noLongerValidErrorAdapter.write(out, noLongerValidError);
      } else if (out.getSerializeNulls()) {
        out.name("noLongerValidError");
        out.nullValue();
      }
      OutOfSyncError outOfSyncError = value.getOutOfSyncError();
      if (outOfSyncError != null) {
        out.name("outOfSyncError");
        outOfSyncErrorAdapter.write(out, outOfSyncError);
      } else if (out.getSerializeNulls()) {
        out.name("outOfSyncError");
        out.nullValue();
      }
      TosNeedsAcceptanceErrorSpec tosNeedsAcceptanceError = value.getTosNeedsAcceptanceError();
      if (tosNeedsAcceptanceError != null) {
        out.name("tosNeedsAcceptanceError");
        tosNeedsAcceptanceErrorAdapter.write(out, tosNeedsAcceptanceError);
      } else if (out.getSerializeNulls()) {
        out.name("tosNeedsAcceptanceError");
        out.nullValue();
      }
      out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null value
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ResultResponse.ResultResponseBuilder result =
          new ResultResponse.ResultResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __deserializedName = in.nextName();
        switch (__deserializedName.charAt(0)) {
        case 's':
          {
              if ("success".equals(__deserializedName)) {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.success = successAdapter.read(in);
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 'i':
          {
              if ("invalidCodeError".equals(__deserializedName)) {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.invalidCodeError = invalidCodeErrorAdapter.read(in);
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 'n':
          {
              if ("noLongerValidError".equals(__deserializedName)) {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.noLongerValidError = noLongerValidErrorAdapter.read(in);
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 'o':
          {
              if ("outOfSyncError".equals(__deserializedName)) {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.outOfSyncError = outOfSyncErrorAdapter.read(in);
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 't':
          {
              if ("tosNeedsAcceptanceError".equals(__deserializedName)) {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.tosNeedsAcceptanceError = tosNeedsAcceptanceErrorAdapter.read(in);
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        default:
          {
              in.skipValue();
              continue;
          }
        }
      }
      in.endObject();
      return new ResultResponse(result);
    }
  }
}
