package app.property;

import collect.ReadOnlyList;

import org.immutables.value.Value;

/**
 * One list per value type; copy = false means no with-style copy methods are generated.
 */
@Value.Immutable(copy = false)
public interface HydratedPropertyRegistry {

  ReadOnlyList<HydratedProperty<String>> strings();

  ReadOnlyList<HydratedProperty<Long>> longs();

  ReadOnlyList<HydratedProperty<Double>> doubles();

  ReadOnlyList<HydratedProperty<Boolean>> booleans();
}
