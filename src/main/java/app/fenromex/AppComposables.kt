/*
 * Holds reusable composable lambdas: a snackbar body that hands its data to Snackbar, a "done"
 * label styled for a button row, and a preview of FenroMexScreen. The preview gives FenroMexScreen
 * an empty object from this package for each callback, so it renders but no tap or drag does
 * anything.
 */
package app.fenromex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drilldown.Snackbar
import app.theme.ColorPalette
import app.theme.TextStyles
import com.zaldavan.otter.mobile.feature.menumanagement.fenromex.FenroMexScreen
import com.valrerio.otter_merchant.R

object AppComposables {
    val snackbarContent: @Composable (SnackbarData) -> Unit = {
        Snackbar(it)
    }

    /**
     * The RowScope receiver lets this be passed where a button expects its row content.
     */
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.button_done), color = ColorPalette.primaryContainer, style = TextStyles.displaySmall)
    }

    /**
     * isDragging is given NoOpItemConsumer, which accepts a FenroMexUiModel and ignores it.
     */
    val fenroMexPreviewContent: @Composable () -> Unit = {
        FenroMexScreen(
        onShowConfirmDialog = NoOpCallbackOne,
        onCloseScreen = NoOpCallbackTwo,
        onAddPrice = NoOpCallbackThree,
        onModifierPriceChange = NoOpCallbackFour,
        onStockChecked = NoOpBiCallback,
        onCopyModifierItem = NoOpUnitConsumer,
        onDeleteFenroMex = NoOpDataConsumer,
        isDragging = NoOpItemConsumer,
        modifier = Modifier
    ) }
}
