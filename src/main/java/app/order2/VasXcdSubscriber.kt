/*
 * Ignores the incoming result and, on each call, asks the mutation API on io whether the current
 * store is eligible for VAS_XCD under the user's permitted organization id. It then maps the
 * answer with FeatureEligibilityMapper and hands it to StoreIdSubscriber.
 */
package app.order2

import app.content.model.GetEligibleStoreForVASMutation
import app.model3.EligibleStoreForVASInput
import app.model3.ValueAddedServiceType
import app.resource.Result
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class VasXcdSubscriber(private val context: BatchCompleteContext) : Consumer<Result<Unit>> {
  override fun accept(it: Result<Unit>) {
    val storeId = context.getStoreId()
    val organizationId = context.organizationRepository.getUserPermittedOrganizationId()

    context.mutationApi.mutate(
        GetEligibleStoreForVASMutation(
            EligibleStoreForVASInput(organizationId, storeId, ValueAddedServiceType.VAS_XCD)
        )
    )
        .map(FeatureEligibilityMapper)
        .subscribeOn(Schedulers.io())
        .subscribe(StoreIdSubscriber(context))
  }
}
