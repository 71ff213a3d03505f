/*
 * Reads organization data from the remote API in two ways: an RxJava Single chain for a brand, and
 * a suspending query for the current user's resources.
 */
package app.organization

import app.codec.AwaitUtils
import app.content.model.FetchUserResourcesQuery
import app.graphql.adapter.PerQuantityRuleInputAdapter
import app.network.UnifiedApiClient
import app.outcome.Other
import app.outcome.Outcome
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrganizationNetworkDataSource(val api: UnifiedApiClient) :
    OrganizationDataSource {

  /**
   * The operators are built inside out, so on subscription the innermost getBrand call runs first
   * and each outer wrapper applies its step to the value the inner one emits.
   */
  override fun fetchOrganization(brandId: String, name: String): SingleDoOnError<*> {
    // Fetches the brand, sets its name, sends it to createBrand, then maps the reply with
    // PerQuantityRuleInputAdapter.FUNCTION_INSTANCE.
    return SingleDoOnError(
        SingleMap(
            SingleFlatMap(
                SingleMap(api.getBrand(brandId), BrandRequestMapper(name)),
                OrganizationRequestSender(this)),
            PerQuantityRuleInputAdapter.FUNCTION_INSTANCE),
        AwaitUtils.SCHEDULER)
  }

  override suspend fun fetchUserResources(): Outcome =
      withContext(Dispatchers.IO) {
        // Any failure from the query or from reading the viewer is returned as Other, so callers
        // receive an Outcome rather than an exception.
        try {
          val result = api.executeQuery(FetchUserResourcesQuery())
          val viewer = result.viewer
          Outcome.Success(viewer.permittedFacilities, viewer.assignedRoles)
        } catch (t: Throwable) {
          Other(t)
        }
      }
}
