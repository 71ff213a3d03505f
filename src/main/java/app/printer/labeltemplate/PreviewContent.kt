/*
 * Holds two composable lambdas: one passes the label template preview title string to f1.c, the
 * other renders preview content built from an empty-string state with NoOpConsumer, so its events
 * are dropped.
 */
package app.printer.labeltemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.templatepreview.state.TemplatePreviewState
import com.valrerio.otter_merchant.R

object PreviewContent {
    val previewLambda: @Composable Function0<Unit> = {
        f1.c(stringResource(R.string.printer_label_template_preview_title))
    }

    val previewColumnContent: @Composable w0.t_2.() -> Unit = {
        TemplatePreviewContent(TemplatePreviewState(""), NoOpConsumer)
    }
}
