/*
 * Contract for a reactive organization fetch and a suspending user-resource fetch.
 */
package app.organization

import app.outcome.Outcome
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError

interface OrganizationDataSource {
  fun fetchOrganization(brandId: String, name: String): SingleDoOnError<*>?

  suspend fun fetchUserResources(): Outcome
}
