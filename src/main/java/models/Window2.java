package models;

/**
 * Wraps a single TimeRange, stored without a null check.
 */
public final class Window2 {
  public final TimeRange range;

  public Window2(TimeRange range) {
    this.range = range;
  }
}
