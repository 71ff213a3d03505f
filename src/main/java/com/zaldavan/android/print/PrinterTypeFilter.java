/*
 * Tests a value against a stored int, using a comparison chosen by kind: kind 0 asks
 * PrinterConnectionType.matchesValue, and any other kind checks a BarcodeType's ordinal.
 */
package com.zaldavan.android.print;

import barcode.BarcodeType;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;

import java.util.function.Predicate;

public final class PrinterTypeFilter implements Predicate {

  // Selects which comparison test() applies.
  public final int kind;
  public final int expected;

  /**
   * Arguments come as expected then kind, the reverse of the order the fields are declared in.
   */
  public PrinterTypeFilter(int expected, int kind) {
    this.kind = kind;
    this.expected = expected;
  }

  @Override
  public final boolean test(Object value) {
    return switch (this.kind) {
      case 0 -> PrinterConnectionType.matchesValue(this.expected, (PrinterConnectionType) value);
      default -> {
        BarcodeType barcodeType = (BarcodeType) value;
        int defaultColor = BarcodeOverlay.DEFAULT_COLOR;
        // Matching on ordinal ties the result to declaration order, so reordering the BarcodeType
        // constants changes which value matches.
        yield barcodeType.ordinal() == this.expected;
      }
    };
  }
}
