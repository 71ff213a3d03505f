/*
 * Renders the preview screen with the fragment's view model and wires in three callbacks: navigate
 * up, open customization, and report saved changes.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

import androidx.compose.runtime.Composable
import app.templatepreview.TemplatePreviewScreen

@Composable
fun TemplatePreviewContent(fragment: TemplatePreviewFragment) {
    TemplatePreviewScreen(
        fragment.viewModel,
        NavigateUpAction(fragment),
        NavigateToTemplateCustomizeAction(fragment),
        TemplateChangesSavedAction(fragment),
    )
}
