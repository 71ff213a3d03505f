package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import java.util.Comparator

// Every mode compares the same way, by delegating to the given function.
class FunctionComparator(val comparisonMode: Int, val compareFunction: (Any?, Any?) -> Int) : Comparator<Any?> {
  /**
   * Nulls go straight to compareFunction, which must handle them.
   */
  override fun compare(a: Any?, b: Any?): Int = compareFunction(a, b)
}
