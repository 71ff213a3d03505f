/*
 * Immutables value type that groups hydrated property definitions into four lists, one each for
 * String, Long, Double and Boolean values.
 */
package app.property;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
public interface HydratedPropertyRegistry {

  ImmutableList<HydratedProperty<String>> strings();

  ImmutableList<HydratedProperty<Long>> longs();

  ImmutableList<HydratedProperty<Double>> doubles();

  ImmutableList<HydratedProperty<Boolean>> booleans();
}
