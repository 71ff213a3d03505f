/*
 * Abstract Immutables value type pairing a coordinate with a country-code string.
 */
package app.model5;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Address {

    public abstract Coordinate latLong();

    public abstract String countryCode();
}
