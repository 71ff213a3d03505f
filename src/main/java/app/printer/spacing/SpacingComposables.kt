/*
 * Supplies composable pieces for the template spacing screen. The row-scoped save lambda renders
 * the save label through SaveButtonContent, and SpacingScreenPreview renders the full screen from
 * a default TemplateSpacingUiState.
 */
package app.printer.spacing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.printstate.TemplateSpacingUiState
import com.valrerio.otter_merchant.R

/** Composable lambdas shared by the template spacing screen. */
internal object SpacingComposables {
    val SaveButtonLambda: @Composable RowScope.() -> Unit = { SaveButtonContent.Content(this) }

    object SaveButtonContent {
        @Composable
        fun Content(pScope: RowScope) {
            Text(stringResource(id = R.string.printer_template_spacing_save))
        }
    }

    /**
     * The preview passes an event callback that ignores every event, so interacting with it
     * changes nothing.
     */
    object SpacingScreenPreview {
        @Composable
        fun Content() =
            TemplateSpacingContent(state = TemplateSpacingUiState()) { }
    }
}
