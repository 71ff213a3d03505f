/*
 * Forwards to the view model's variable restore from inside a coroutine.
 */
package app.templatepreview

import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel

private suspend fun RenderContinuation(viewModel: TemplatePreviewViewModel) =
    viewModel.restoreVariables()
