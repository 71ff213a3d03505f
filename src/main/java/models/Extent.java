package models;

/**
 * Holds a start and end long pair without checking their order.
 */
public final class Extent {
  public final long start;
  public final long end;

  public Extent(long start, long end) {
    this.start = start;
    this.end = end;
  }
}
