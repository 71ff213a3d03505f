/*
 * Immutables value type for an eligibility flag and store id, built through a constructor instead
 * of a builder.
 */
package coupon;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface EligibleState {

  Boolean getEligible();

  String getEligibleStoreId();
}
