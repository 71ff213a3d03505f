package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import kotlinx.coroutines.flow.update

// Shows the loading state while the sections are fetched.
suspend fun UpdatePrintSectionLayoutCoroutine(viewModel: PrileRiaSectionsViewModel) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    viewModel.fetchSections()
    // Runs only if fetchSections returns normally. If it throws, isLoading stays true.
    viewModel.uiState.update { it.copy(isLoading = false) }
}
