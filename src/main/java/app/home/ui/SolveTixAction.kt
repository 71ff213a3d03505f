/*
 * Reacts to each emitted Unit by logging an analytics event, navigating from home to the solve-tix
 * screen, then closing the bottom sheet.
 */
package app.home.ui

import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

internal class SolveTixAction<in T>(
    private val host: HomePresenter,
    private val bottomSheet: BottomSheetDialog,
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        host.analytics.trackEvent("enter_edit_facility")
        host.navigator.router.navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_solveTixFragment))
        // Reached only if navigate returns normally; an exception thrown there leaves the sheet
        // open.
        bottomSheet.dismiss()
    }
}
