/*
 * Immutable latitude/longitude pair held as two doubles, implemented by ImmutableCoordinate.
 */
package app.outcome;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Coordinate {

  public abstract double getLatitude();

  public abstract double getLongitude();
}
