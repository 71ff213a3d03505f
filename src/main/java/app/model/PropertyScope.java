package app.model;

/**
 * Where this property is scoped to.
 */
public enum PropertyScope {
  /**
   * Declared first, so its ordinal is 0; reordering shifts every ordinal.
   */
  UNSPECIFIED,
  USER,
  DEVICE
}
