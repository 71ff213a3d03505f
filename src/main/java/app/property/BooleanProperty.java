/*
 * Boolean-valued HydratedProperty whose default value is false unless an implementation overrides
 * it.
 */
package app.property;

public interface BooleanProperty extends HydratedProperty<Boolean> {
  @Override
  default Boolean defaultValue() {
    return false;
  }
}
