/*
 * Sends each renamed brand request to the API's createBrand. It serves as the flatMap step of
 * fetchOrganization's chain.
 */
package app.organization

import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class OrganizationRequestSender(
    private val repository: OrganizationNetworkDataSource)
  : Function<BootstrapMenuRequest, SingleSource<*>> {

  override fun apply(request: BootstrapMenuRequest): SingleSource<*> {
    // Reaches the client through the data source's public api field.
    return repository.api.createBrand(request)
  }
}
