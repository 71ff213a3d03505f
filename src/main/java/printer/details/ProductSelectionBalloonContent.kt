/*
 * Draws the product selection label row and, when showBalloon is true, calls a(0, 0) on the given
 * BalloonWindow; the row itself does not depend on showBalloon.
 */
package printer.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import com.skydoves.balloon.compose.BalloonWindow

@Composable
fun ProductSelectionBalloonContent(
    balloonWindow: BalloonWindow,
    label: String,
    selected: Boolean,
    onSelect: () -> Unit,
    showBalloon: Boolean
) {
    PrinterLabelComposables.PrinterLabel(
        title = stringResource(R.string.printer_home_details_label_product_selection_title),
        label = label,
        selected = selected,
        onSelect = onSelect
    )
    // The call runs during composition, so it repeats on every recomposition while showBalloon
    // stays true.
    if (showBalloon) {
        balloonWindow.a(0, 0)
    }
}
