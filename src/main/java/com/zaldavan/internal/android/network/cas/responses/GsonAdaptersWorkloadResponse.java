package com.zaldavan.internal.android.network.cas.responses;

import com.zaldavan.internal.android.network.cas.models.AbstractJobDetails;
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
public final class
GsonAdaptersWorkloadResponse
  implements TypeAdapterFactory
{
  @Override
  public final String toString() {
    return "GsonAdaptersWorkloadResponse(WorkloadResponse)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean thisClass =
        (WorkloadResponseSpec.class == rawType)
        || (WorkloadResponse.class == rawType);
    if (thisClass) {
      return (TypeAdapter<T>) new WorkloadResponseTypeAdapter(gson);
    }
    return null;
  }
  @Generated(from = "WorkloadResponse", generator = "Gsons")
  @SuppressWarnings("unchecked")
  public static class WorkloadResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<SuccessResult> successAdapter;
    public final TypeAdapter<InvalidCodeError> invalidCodeErrorAdapter;
    public final TypeAdapter<NoLongerValidError> noLongerValidErrorAdapter;
    public final TypeAdapter<OutOfSyncError> outOfSyncErrorAdapter;
    public final TypeAdapter<TosNeedsAcceptanceErrorSpec> tosNeedsAcceptanceErrorAdapter;
    public final TypeAdapter<AbstractJobDetails> workloadAdapter;

    public WorkloadResponseTypeAdapter(Gson gson) {
      this.successAdapter = gson.getAdapter(SuccessResult.class);
      this.invalidCodeErrorAdapter = gson.getAdapter(InvalidCodeError.class);
      this.noLongerValidErrorAdapter = gson.getAdapter(NoLongerValidError.class);
      this.outOfSyncErrorAdapter = gson.getAdapter(OutOfSyncError.class);
      this.tosNeedsAcceptanceErrorAdapter = gson.getAdapter(TosNeedsAcceptanceErrorSpec.class);
      this.workloadAdapter = gson.getAdapter(AbstractJobDetails.class);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the token code of a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      WorkloadResponse.WorkloadResponseBuilder builder = new WorkloadResponse.WorkloadResponseBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("success".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.success = successAdapter.read(reader);
            continue;
          }
          break;
        case 'i':
          if ("invalidCodeError".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.invalidCodeError = invalidCodeErrorAdapter.read(reader);
            continue;
          }
          break;
        case 'n':
          if ("noLongerValidError".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.noLongerValidError = noLongerValidErrorAdapter.read(reader);
            continue;
          }
          break;
        case 'o':
          if ("outOfSyncError".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.outOfSyncError = outOfSyncErrorAdapter.read(reader);
            continue;
          }
          break;
        case 't':
          if ("tosNeedsAcceptanceError".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.tosNeedsAcceptanceError = tosNeedsAcceptanceErrorAdapter.read(reader);
            continue;
          }
          break;
        case 'w':
          if ("workload".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.workload = workloadAdapter.read(reader);
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new WorkloadResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
      WorkloadResponseSpec instance = (WorkloadResponseSpec) value;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      SuccessResult success = instance.getSuccess();
      if (success != null) {
        writer.name("success");
        successAdapter.write(writer, success);
      } else if (writer.getSerializeNulls()) {
        writer.name("success");
        writer.nullValue();
      }
      InvalidCodeError invalidCodeError = instance.getInvalidCodeError();
      if (invalidCodeError != null) {
        writer.name("invalidCodeError");
        invalidCodeErrorAdapter.write(writer, invalidCodeError);
      } else if (writer.getSerializeNulls()) {
        writer.name("invalidCodeError");
        writer.nullValue();
      }
      NoLongerValidError noLongerValidError = instance.getNoLongerValidError();
      if (noLongerValidError != null) {
        writer.name("noLongerValidError");
        noLongerValidErrorAdapter.write(writer, noLongerValidError);
      } else if (writer.getSerializeNulls()) {
        writer.name("noLongerValidError");
        writer.nullValue();
      }
      OutOfSyncError outOfSyncError = instance.getOutOfSyncError();
      if (outOfSyncError != null) {
        writer.name("outOfSyncError");
        outOfSyncErrorAdapter.write(writer, outOfSyncError);
      } else if (writer.getSerializeNulls()) {
        writer.name("outOfSyncError");
        writer.nullValue();
      }
      TosNeedsAcceptanceErrorSpec tosNeedsAcceptanceError = instance.getTosNeedsAcceptanceError();
      if (tosNeedsAcceptanceError != null) {
        writer.name("tosNeedsAcceptanceError");
        tosNeedsAcceptanceErrorAdapter.write(writer, tosNeedsAcceptanceError);
      } else if (writer.getSerializeNulls()) {
        writer.name("tosNeedsAcceptanceError");
        writer.nullValue();
      }
      AbstractJobDetails workload = instance.getWorkload();
      if (workload != null) {
        writer.name("workload");
        workloadAdapter.write(writer, workload);
      } else if (writer.getSerializeNulls()) {
        writer.name("workload");
        writer.nullValue();
      }
      writer.endObject();
    }

  }
}
