/*
 * Runs a suspending block while the view model's UI state shows loading.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.launchWithLoadingContinuation(
    viewModel: TemplateVariablesViewModel,
    block: suspend CoroutineScope.() -> Unit
) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    try {
        block()
    } finally {
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
