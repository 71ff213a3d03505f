/*
 * Fetches the print template for this view model's identifier and then either renders a ticket
 * preview or resets it. The whole fetch sits between setting isLoading to true and setting it back
 * to false in the shared state flow.
 */
package app.prileria.preview

import com.zaldavan.otter.mobile.screen.printertemplatesections.preview.PreviewViewModel
import kotlinx.coroutines.flow.update
import network.Result
import network.ResultFailure

internal suspend fun PreviewViewModel.getPrintLayoutAndRenderPreview() {
    // Initial loading state
    _state.update { it.copy(isLoading = true) }

    // Only Success and ResultFailure get a branch. Any other Result subtype does nothing, so the
    // only effect is the loading flag switching on and then off.
    when (val result = repository.getPrintTemplate(listOf(prileRiaIdentifier))) {
        is Result.Success -> {
            val printLayout = result.data.printLayout
            val printTemplateVariables = printLayout?.printTemplateVariables
            val defaultTemplate = printLayout?.defaultTemplate
            val logoUrl = printLayout?.companyLogoUrl
            // All three of the variables, the template and the logo URL must be present. A null
            // printLayout makes all three null, so it also resets the preview.
            if (printTemplateVariables.isNullOrEmpty() || defaultTemplate.isNullOrBlank() || logoUrl.isNullOrBlank()) {
                resetPreview()
            } else {
                getTicketPreview(
                    defaultTemplate,
                    printTemplateVariables,
                    logoUrl
                )
            }
        }
        is ResultFailure -> {
            resetPreview()
        }
        else -> {
        }
    }

    // Loading finished
    _state.update { it.copy(isLoading = false) }
}
