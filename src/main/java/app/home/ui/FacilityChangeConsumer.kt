/*
 * Reacts to each emitted facility. If the current view state has no facility, or one with a
 * different facilityId, it saves an empty store id and posts a fresh state holding the new
 * facility, with loading off and no error.
 */
package app.home.ui

import app.outcome.Facility
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

class FacilityChangeConsumer(
    private val viewModel: HomeViewModel,
) : Consumer<@JvmSuppressWildcards Facility> {

    override fun accept(facility: Facility) {
        val mutableState = viewModel.mutableState
        // mutableState must already hold a value, otherwise this throws.
        val currentState = mutableState.value!!
        val currentFacility = currentState.facility
        // An emission with the same facilityId as the current one changes nothing.
        if (currentFacility == null || currentFacility.facilityId != facility.facilityId) {
            viewModel.entitlementRepository.saveStoreId("")
            val builder = viewModel.createViewStateBuilder()
            builder.loading(false)
            builder.error(null)
            builder.facility(facility)
            mutableState.postValue(builder.build())
        }
    }
}
