/*
 * A Predicate over Organization objects that delegates to OrganizationStatus.isEligible with the
 * stored status; every kind value takes the same default branch, so kind does not change the
 * result.
 */
package app.facility;

import com.zaldavan.internal.android.network.models.organization.Organization;

import java.util.function.Predicate;

public final class OrganizationFilter implements Predicate {

  public final OrganizationStatus status;

  public final int kind;

  public OrganizationFilter(OrganizationStatus status, int kind) {
    this.kind = kind;
    this.status = status;
  }

  @Override
  public boolean test(Object o) {
    switch (kind) {
      default:

        return OrganizationStatus.isEligible(status, (Organization) o);
    }
  }
}
