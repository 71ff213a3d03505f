package com.zaldavan.internal.android.cloudprint;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate over a set: membership of a queue's printer, or how many queues use a printer UUID.
 */
public final class UuidSetFilter implements Predicate {

  public final int kind;
  public final Set elements;

  public UuidSetFilter(final Set elements, final int kind) {
    this.kind = kind;
    this.elements = elements;
  }

  @Override
  public final boolean test(final Object o) {
    // Kind 0 expects a PrintQueue. Kinds 1 and 2 expect a UUID string and a set of PrintQueues.
    if (kind == 0) {
      return elements.contains(((PrintQueue) o).printer());
    }

    if (kind == 1) {
      String uuid = (String) o;
      // True when no queue in the set uses this printer UUID.
      return elements
        .stream()
        .noneMatch(new PrinterUuidFilter(uuid, 1));
    }

    String uuid = (String) o;
    // True only when two or more queues share the UUID. A single match gives false.
    return elements
      .stream()
      .filter(new PrinterUuidFilter(uuid, 0))
      .count() > 1L;
  }
}
