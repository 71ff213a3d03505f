package com.zaldavan.internal.android.network.cas.requests;



import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.zaldavan.internal.android.network.cas.models.LineItem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersFulfillDeliveryRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_FulfillDeliveryRequest = false;
    isSubtype_FulfillDeliveryRequest = FulfillDeliveryRequestBase.class == type.getRawType();
    isSubtype_FulfillDeliveryRequest |=
        ImmutableFulfillDeliveryRequest.class == type.getRawType();
    if (!isSubtype_FulfillDeliveryRequest) return null;
    return (TypeAdapter<T>) new FulfillDeliveryRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersFulfillDeliveryRequest(FulfillDeliveryRequest)";
  }

  @Generated(from = "FulfillDeliveryRequest", generator = "Gsons")
  public static class FulfillDeliveryRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<LineItem> subtaskAdapter;

    public FulfillDeliveryRequestTypeAdapter(Gson gson) {
      this.subtaskAdapter = gson.getAdapter(LineItem.class);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      FulfillDeliveryRequestBase object = (FulfillDeliveryRequestBase) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("workloadVersion");
      out.value(object.getWorkloadVersion());
      out.name("jobId");
      out.value(object.getJobId());
      ImmutableList dropoffSubtasks = object.getDropoffSubtasks();
      if (dropoffSubtasks != null) {
        out.name("dropoffSubtasks");
        out.beginArray();
        
        UnmodifiableListIterator _it = dropoffSubtasks.listIterator(0);
        while(_it.hasNext()) {
          subtaskAdapter.write(out, (LineItem)_it.next());
        }
        
        out.endArray();
      }
      else
      if (out.getSerializeNulls()) {
        out.name("dropoffSubtasks");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null token and 1 for the start of an array
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFulfillDeliveryRequest.Builder mutant = new ImmutableFulfillDeliveryRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        switch (_n.charAt(0)) {
        case 'd': {
          if ("dropoffSubtasks".equals(_n)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            }
            else {
              boolean _containerAdvanced = false;
              
              
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                
                while (in.hasNext()) {
                  LineItem _listElement = subtaskAdapter.read(in);
                  if (mutant.dropoffSubtasks == null) {
                    mutant.dropoffSubtasks = new ImmutableList.Builder<>();
                  }
                  mutant.dropoffSubtasks.add(_listElement);
                  _containerAdvanced = true;
                }
                
                in.endArray();
              }
              else
              if (in.peek() != JsonToken.NULL) {
                LineItem _listElement = subtaskAdapter.read(in);
                if (mutant.dropoffSubtasks == null) {
                  mutant.dropoffSubtasks = new ImmutableList.Builder<>();
                }
                mutant.dropoffSubtasks.add(_listElement);
                _containerAdvanced = true;
              }
              else {
                in.nextNull();
              }
              
              
              
              if (!_containerAdvanced) {
                List<LineItem> dropoffSubtasks_element = Collections.emptyList();
                Objects.requireNonNull(dropoffSubtasks_element, "dropoffSubtasks element");
                if (mutant.dropoffSubtasks == null) {
                  mutant.dropoffSubtasks = new ImmutableList.Builder<>();
                }
                mutant.dropoffSubtasks.addAll(dropoffSubtasks_element);
              }
              
            }
            continue;
          }
          break;
        }
        case 'j': {
          if ("jobId".equals(_n)) {
            String jobId = in.nextString();
            Objects.requireNonNull(jobId, "jobId");
            mutant.jobId = jobId;
            mutant.initBits &= ~2L;
            continue;
          }
          break;
        }
        case 'w': {
          if ("workloadVersion".equals(_n)) {
            mutant.workloadVersion = in.nextInt();
            mutant.initBits &= ~1L;
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      if (mutant.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((mutant.initBits & 1L) != 0L) {
          attributes.add("workloadVersion");
        }
        if ((mutant.initBits & 2L) != 0L) {
          attributes.add("jobId");
        }
        throw new IllegalStateException(
            "Cannot build FulfillDeliveryRequest, some of required attributes are not set " + attributes);
      }
      return new ImmutableFulfillDeliveryRequest(mutant);
    }
  }
}
