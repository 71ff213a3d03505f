/*
 * Acts as one Function whose behavior is fixed by the integer kind given at construction. Each
 * apply call casts its untyped input to the type that kind expects, then returns a field, a
 * converted value or a newly built object. Kinds 0 to 28 have their own cases, and any other value
 * falls to the default branch, which treats the input as a firmware version string. An input of
 * the wrong type for the chosen kind fails with ClassCastException.
 */
package com.zaldavan.internal.android.cloudprint;


import adformat.AdType;
import app.model.Property;
import app.print.cloud.ImmutablePrinterAssignment;
import app.print.cloud.PrinterAssignment;
import app.property.HydratedProperty;
import app.settings.property.DebugPropertyValue;

import collect.view.MapEntry;
import collect.view.ValueHolder;

import com.zaldavan.android.print.PrintResult;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;
import com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot;
import com.zaldavan.internal.android.network.models.ad.response.AdSlot;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import ucp.v1.Firmware;

/** Extracts or builds a value from its input, selected by kind. */
public final class FieldExtractor implements Function {

  /**
   * Read on every apply call, so an instance always performs the same extraction; several kinds
   * share identical bodies.
   */
  public final int kind;

  public FieldExtractor(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(final Object o) {
    // Worked example: with kind 22, an entry mapping "office" to an assignment returns "office",
    // while kind 23 returns the assignment.
    switch (kind) {
      case 0:
        return ((PrinterInfo) o).uuid();
      case 1:
        return ((PrinterInfo) o).uuid();
      case 2:
        return ((FailureReason) o).name();
      case 3:
        return ((PrintResult.PrinterFailure) o).name();
      case 4:
        return ((AdType) o).request;
      case 5:
        return ((AdType) o).request;
      case 6:
        return ((AdSlot) o).name();
      case 7:
        return ((AdSlot) o).name();
      case 8:
        {
          final DebugPropertyValue.Builder builder = (DebugPropertyValue.Builder) o;
          // A nonzero initBits means a required attribute is still unset; the message names "name"
          // only when bit 1 is among them.
          if (builder.initBits != 0L) {
            ArrayList list = new ArrayList<>();
            if ((builder.initBits & 1L) != 0L) {
              list.add("name");
            }
            String message = "Cannot build DebugPropertyValue, some of required attributes are not set " +
                list;
            throw new IllegalStateException(message);
          }
          final DebugPropertyValue value = new DebugPropertyValue<>(builder);
          // The check runs after construction, so a builder with its name set but no snapshot
          // still throws IllegalStateException.
          com.google.common.base.Preconditions.checkState(
              value.valueSnapshot != null
                  || value.remoteSnapshot != null
                  || value.defaultSnapshot != null
                  || value.overrideSnapshot != null,
              "At least one snapshot value must be set!");
          return value;
        }
      case 9:
        // An empty Optional yields null rather than throwing.
        return ((Optional<Property>) o).orElse((Property) null);
      case 10:
        return ((HydratedProperty) o).propertyName();
      case 11:
        return ((HydratedProperty) o).toProperty();
      case 12:
        return ((PropertySnapshot) o).getName();
      case 13:
        return ((PropertySnapshot) o).getName();
      case 14:
        return ((PropertySnapshot) o).getName();
      case 15:
        return ((PropertySnapshot) o).getName();
      case 16:
        return PropertySnapshot.of((Property) o);
      case 17:
        return PropertySnapshot.of((Property) o);
      case 18:
        return PropertySnapshot.of((Property) o);
      case 19:
        return PropertySnapshot.of((Property) o);
      case 20:
        return ((PrintQueue) o).credentials();
      case 21:
        {
          final Map.Entry entry = (Map.Entry) o;
          final String key = (String) entry.getKey();
          // Unwraps the ValueHolder so the new entry pairs the String key directly with the
          // assignment.
          final PrinterAssignment assignment = (PrinterAssignment) ((ValueHolder) entry.getValue()).value();
          return new MapEntry<>(key, assignment);
        }
      case 22:
        return (String) ((Map.Entry) o).getKey();
      case 23:
        return (PrinterAssignment) ((Map.Entry) o).getValue();
      case 24:
        return ((ImmutablePrinterAssignment) o).printQueue.email();
      case 25:
        // Kind 25 returns its input unchanged.
        return o;
      case 26:
        return ((PrintQueue) o).email();
      case 27:
        return ((PrinterInfo) o).uuid();
      case 28:
        return ((PrinterInfo) o).uuid();
      default:
        {
          // Worked example: kind 29 or -1 with input "1.2" builds a Firmware whose version is
          // "1.2".
          final String version = (String) o;
          final Firmware.Builder builder = Firmware.newBuilder();
          builder.setVersion(version);
          return (Firmware) builder.build();
        }
    }
  }
}
