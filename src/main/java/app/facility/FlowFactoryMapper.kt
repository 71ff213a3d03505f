/*
 * Wraps each incoming FacilityState in a new FlowProvider tied to the same repository, for use as
 * an Rx map step.
 */
package app.facility

import app.facility.FacilityAdsRepository.FacilityState

import io.reactivex.rxjava3.functions.Function

class FlowFactoryMapper(private val owner: FacilityAdsRepository) : Function<FacilityState, FlowProvider> {
    override fun apply(request: FacilityState): FlowProvider {
        return FlowProvider(owner, request)
    }
}
