package app.model;

/** The source of a property. A source can have override priority. */
public enum PropertySource {
  /**
   * Extreme priorities make local overrides beat, and defaults lose to, any other source.
   */
  LOCAL_OVERRIDE(Integer.MAX_VALUE),
  NETWORK(1),
  CACHE(0),
  DEFAULT(Integer.MIN_VALUE);

  public final int priority;

  private PropertySource(int priority) {
    this.priority = priority;
  }
}
