/*
 * Hands the preview step back to the view model, whose renderTicketPreview does the rendering.
 */
package app.labeltemplate

import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel

internal class GetTicketPreviewContinuation(private val viewModel: TemplateSelectionViewModel) {
    suspend fun run() {
        viewModel.renderTicketPreview()
    }
}
