package app.settings.property;

/**
 * Represents the origin of a property value.
 */
public enum ValueSource {

  /**
   * Declaration order fixes each ordinal(), so reordering changes any ordinal-based comparison.
   */
  CACHE,

  OVERRIDES,

  DEFAULTS,

  SESSION
}
