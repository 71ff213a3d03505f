/*
 * Suspending, file-private wrapper that returns whatever restoreVariables yields.
 */
package app.templatepreview

import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel

private suspend fun ViewModelInitEffect(viewModel: TemplatePreviewViewModel) =
    viewModel.restoreVariables()
