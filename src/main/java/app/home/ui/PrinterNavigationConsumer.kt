/*
 * Handles each emission, whatever its value, by sending an analytics event for entering the new
 * printer screen from the facility actions. It then navigates to the printers destination and
 * dismisses the bottom sheet.
 */
package app.home.ui

import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class PrinterNavigationConsumer<T>(
    private val presenter: HomePresenter,
    private val bottomSheet: BottomSheetDialog,
) : Consumer<T> {

    override fun accept(t: T) {
        presenter.analytics.trackEventWithProperties(
            "enter_new_printer",
            ImmutableMap.of("type", "facility_more_actions"),
        )
        presenter.navigator.router.navigate(
            NavigationAction(R.id.action_printers_v2)
        )
        bottomSheet.dismiss()
    }
}
