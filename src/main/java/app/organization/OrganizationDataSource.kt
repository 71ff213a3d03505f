package app.organization

import app.outcome.Outcome
import io.reactivex.rxjava3.internal.operators.single.f_2

interface OrganizationDataSource {
  /**
   * Nullable here, though the network implementation always returns a value.
   */
  fun fetchOrganization(brandId: String, name: String): f_2<*>?

  suspend fun fetchUserResources(): Outcome
}
