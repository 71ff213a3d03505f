/*
 * Immutables value type holding a latitude and longitude as doubles.
 */
package app.model5;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Coordinate {

    public abstract double latitude();

    public abstract double longitude();
}
