package com.zaldavan.internal.android.network.cas.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
@SuppressWarnings({"all"})
public final class GsonAdaptersDropoffSubtask implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    if (false
        || DropoffSubtask.class == rawType
        || ImmutableDropoffSubtask.class == rawType) {
      return (TypeAdapter<T>) new DropoffSubtaskTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersDropoffSubtask(DropoffSubtask)";
  }

  @Generated(from = "DropoffSubtask", generator = "Gsons")
  public static class DropoffSubtaskTypeAdapter extends TypeAdapter<DropoffSubtask> {
    public final TypeAdapter<Boolean> requiredAdapter;
    public final TypeAdapter<Boolean> completeAdapter;
    public final TypeAdapter<AbstractSubtaskCourierDropoffNote> courierDropoffNoteAdapter;
    public final TypeAdapter<AbstractSubtaskDropoffPhoto> dropoffPhotoAdapter;
    public final TypeAdapter<AbstractSubtaskDropoffPin> dropoffPinAdapter;

    public DropoffSubtaskTypeAdapter(final Gson gson) {
      this.requiredAdapter = gson.getAdapter(Boolean.class);
      this.completeAdapter = gson.getAdapter(Boolean.class);
      this.courierDropoffNoteAdapter = gson.getAdapter(AbstractSubtaskCourierDropoffNote.class);
      this.dropoffPhotoAdapter = gson.getAdapter(AbstractSubtaskDropoffPhoto.class);
      this.dropoffPinAdapter = gson.getAdapter(AbstractSubtaskDropoffPin.class);
    }

    @Override
    public DropoffSubtask read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Boolean required = null;
      Boolean complete = null;
      AbstractSubtaskCourierDropoffNote courierDropoffNote = null;
      AbstractSubtaskDropoffPhoto dropoffPhoto = null;
      AbstractSubtaskDropoffPin dropoffPin = null;
      while (in.hasNext()) {
        final String name = in.nextName();
        // Dispatch on the first character, then match the full attribute name
        switch (name.charAt(0)) {
          case 'c':
            if ("complete".equals(name)) {
              if (in.peek() != JsonToken.NULL) {
                complete = this.completeAdapter.read(in);
              } else {
                in.nextNull();
              }
              continue;
            }
            if ("courierDropoffNote".equals(name)) {
              if (in.peek() != JsonToken.NULL) {
                courierDropoffNote = courierDropoffNoteAdapter.read(in);
              } else {
                in.nextNull();
              }
              continue;
            }
            break;
          case 'd':
            if ("dropoffPhoto".equals(name)) {
              if (in.peek() != JsonToken.NULL) {
                dropoffPhoto = dropoffPhotoAdapter.read(in);
              } else {
                in.nextNull();
              }
              continue;
            }
            if ("dropoffPin".equals(name)) {
              if (in.peek() != JsonToken.NULL) {
                dropoffPin = dropoffPinAdapter.read(in);
              } else {
                in.nextNull();
              }
              continue;
            }
            break;
          case 'r':
            if ("required".equals(name)) {
              if (in.peek() != JsonToken.NULL) {
                required = requiredAdapter.read(in);
              } else {
                in.nextNull();
              }
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableDropoffSubtask(required, complete, courierDropoffNote, dropoffPhoto, dropoffPin);
    }

    @Override
    public void write(final JsonWriter out, final DropoffSubtask instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      final Boolean requiredValue = instance.required();
      if (requiredValue != null) {
        out.name("required");
        requiredAdapter.write(out, requiredValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("required");
        out.nullValue();
      }
      final Boolean completeValue = instance.complete();
      if (completeValue != null) {
        out.name("complete");
        completeAdapter.write(out, completeValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("complete");
        out.nullValue();
      }
      final AbstractSubtaskCourierDropoffNote courierDropoffNoteValue = instance.courierDropoffNote();
      if (courierDropoffNoteValue != null) {
        out.name("courierDropoffNote");
        courierDropoffNoteAdapter.write(out, courierDropoffNoteValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("courierDropoffNote");
        out.nullValue();
      }
      final AbstractSubtaskDropoffPhoto dropoffPhotoValue = instance.dropoffPhoto();
      if (dropoffPhotoValue != null) {
        out.name("dropoffPhoto");
        dropoffPhotoAdapter.write(out, dropoffPhotoValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("dropoffPhoto");
        out.nullValue();
      }
      final AbstractSubtaskDropoffPin dropoffPinValue = instance.dropoffPin();
      if (dropoffPinValue != null) {
        out.name("dropoffPin");
        dropoffPinAdapter.write(out, dropoffPinValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("dropoffPin");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
