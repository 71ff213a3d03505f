/*
 * Holds a single TimeRange in a final field.
 */
package models;

public final class Window {
  public final TimeRange range;

  public Window(TimeRange range) {
    this.range = range;
  }
}
