package com.zaldavan.otter.mobile.feature.developer.debugging;

/** Exception thrown on purpose to trigger a test crash. */
public final class TestCrash extends RuntimeException {

  /**
   * Unchecked, so it can be thrown from any code path without a throws clause.
   */
  public TestCrash() {
    super("This is a test crash.");
  }
}
