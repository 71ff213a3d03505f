package com.zaldavan.internal.android.cloudprint;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.function.Predicate;

/**
 * A simple predicate that either tests a print queue's printer UUID or checks that a key is
 * contained in a map.
 */
public final class PrinterUuidFilter implements Predicate {

  public final int kind;
  public final Serializable value;

  public PrinterUuidFilter(final Serializable value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final boolean test(final Object o) {
    // Kinds 0 and 1 both test whether the queue's printer UUID equals value. Any other kind treats
    // value as an ImmutableMap and tests whether it contains o as a key.
    switch (kind) {
      case 0:
        {
          String uuid = (String) value;
          return ((PrintQueue) o).printer().uuid().equals(uuid);
        }
      case 1:
        {
          String uuid = (String) value;
          return ((PrintQueue) o).printer().uuid().equals(uuid);
        }
      default:
        return ((ImmutableMap) value).containsKey(o);
    }
  }
}
