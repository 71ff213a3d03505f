/*
 * Hands off to the view model's getTicketPreview, suspending until it returns and yielding its
 * result.
 */
package app.templatepreview

import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel

private suspend fun RenderTicketPreviewCoroutine(viewModel: TemplatePreviewViewModel) =
    viewModel.getTicketPreview()
