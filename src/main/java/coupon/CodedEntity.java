/*
 * Immutables value type whose only attribute is a coupon title.
 */
package coupon;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class CodedEntity {

  /** Coupon title. */
  public abstract String getTitle();
}
