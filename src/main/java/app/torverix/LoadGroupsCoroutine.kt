package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import app.printsection.model.PrintSectionLayout as PrintLayout
import app.printsection.model.PrintSectionLayoutResult as PrintLayoutResult
import app.menu2.MenuItemsResult as ProductsResult
import app.menu2.OtherResultError
import prileria.PageError
import prileria.Product

/**
 * Both repository calls run as children of the receiver scope, and awaitAll rethrows the first
 * exception either of them throws.
 */
internal suspend fun CoroutineScope.loadGroups(
    viewModel: PrileRiaSectionsViewModel
) {
    // Set loading state at the beginning
    viewModel.uiState.update { currentState ->
        currentState.copy(isLoading = true)
    }

    // Launch both calls in parallel
    val deferredStore = async {
        viewModel.templateRepository.getPrintSectionLayout(viewModel.storeId)
    }
    val deferredGroups = async {
        viewModel.printerRepository.getMenuItems(viewModel.storeId)
    }

    // Wait for both to complete
    val results = listOf(deferredStore, deferredGroups).awaitAll()

    // Check if any of the results is an error
    val hasError = results.any { result ->
        result is PrintLayoutResult.Failure ||
            result is OtherResultError
    }

    // Any failed result returns before groups or sections are written, so data from an earlier
    // load stays in place.
    if (hasError) {
        viewModel.setError(PageError.Failed)
        return
    }

    // Extract the data from successful results
    var printLayout = PrintLayout("", "{}", emptyList())
    val products = mutableListOf<Product>()

    // Results are matched by type, not by list position. Without a PrintLayoutResult.Success, the
    // placeholder layout is kept, with "{}" as its groups JSON and no sections.
    results.forEach { result ->
        when (result) {
            is PrintLayoutResult.Success -> {
                printLayout = result.layout
            }
            is ProductsResult.Success -> {
                // Null image URLs become empty strings, and the other fields are copied as given.
                result.menuItems.forEach { item ->
                    products.add(
                        Product(
                            name = item.name,
                            price = item.price,
                            imageUrl = item.imageUrl ?: "",
                            externalIds = item.externalIds
                        )
                    )
                }
            }
        }
    }

    // Rebuild the groups from the layout's sections
    viewModel.templateScreen.loadSections(products, printLayout.sections)

    // Keep the layout's template JSON for the next save
    viewModel.templateJson = printLayout.templateJson

    // Clear loading state at the end and show the header and groups
    viewModel.uiState.update { currentState ->
        currentState.copy(showTopHeader = true, showGroups = true, isLoading = false)
    }
}
