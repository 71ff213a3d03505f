package models;

/**
 * Holds a start and end long pair without checking their order.
 */
public final class TimeRange {
  public final long start;
  public final long end;

  public TimeRange(long start, long end) {
    this.start = start;
    this.end = end;
  }
}
