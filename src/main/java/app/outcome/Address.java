/*
 * Abstract immutable address value with two text lines, a Coordinate and a country code,
 * implemented by ImmutableAddress.
 */
package app.outcome;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class Address {

  public abstract String getAddressOne();

  public abstract String getAddressTwo();

  public abstract Coordinate getLatLong();

  public abstract String getCountryCode();
}
