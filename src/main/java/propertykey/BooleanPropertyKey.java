package propertykey;

import app.property.HydratedProperty;

/**
 * Boolean properties read through the config store, each off until the store holds a value for it.
 */
public enum BooleanPropertyKey implements HydratedProperty<Boolean> {
  IS_DEBUG_MODE(false);

  public final Boolean defaultValue;

  BooleanPropertyKey(final Boolean defaultValue) {
    this.defaultValue = defaultValue;
  }

  @Override
  public final int code() {
    return 0;
  }

  @Override
  public final Boolean defaultValue() {
    return defaultValue;
  }
}
