/*
 * Initial setup does nothing beyond loading the preview variables on the view model.
 */
package app.di2

import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel

suspend fun TemplateVariablesViewModel.setUpInitial() {
    loadPreviewVariables()
}
