/*
 * Turns one brand request into a new one built from it with the organization name replaced. This
 * is the mapping step before the create call in the organization fetch chain.
 */
package app.organization

import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import com.zaldavan.internal.android.network.models.organization.ImmutableOrganizationBrand
import io.reactivex.rxjava3.functions.Function

/** Copies the received brand and sets the given organization [name] on it. */
internal class BrandRequestMapper(
    private val name: String) : Function<BootstrapMenuRequest, BootstrapMenuRequest> {


  override fun apply(brand: BootstrapMenuRequest): BootstrapMenuRequest {
    val builder = ImmutableOrganizationBrand.OrganizationBrandBuilder()
    // Copy the incoming fields before setting the name so the copy does not overwrite it.
    builder.from(brand)
    builder.setName(name)
    return builder.build()
  }
}
