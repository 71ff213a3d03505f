package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import printlayout.PrintLayout
import printlayout.PrintLayoutResult
import products.ProductsResult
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
    viewModel.mutableUiState.update { currentState ->
        currentState.copy(isLoading = true)
    }

    // Launch both calls in parallel
    val deferredStore = async {
        viewModel.printLayoutRepository.getPrintLayout(viewModel.storeId)
    }
    val deferredGroups = async {
        viewModel.productsRepository.getProducts(viewModel.storeId)
    }

    // Wait for both to complete
    val results = listOf(deferredStore, deferredGroups).awaitAll()

    // Check if any of the results is an error
    val hasError = results.any { result ->
        result is PrintLayoutResult.Error ||
            (result is Result<*> && result.isFailure)
    }

    // Any failed result returns before groups or sections are written, so data from an earlier
    // load stays in place.
    if (hasError) {
        viewModel.setPageError(PageError.Failed)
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
                printLayout = result.printLayout
            }
            is ProductsResult.Success -> {
                // Null image URLs become empty strings, and the other fields are copied as given.
                result.products.forEach { item ->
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

    // Update groups using the overwrite method
    viewModel.groupsEditor.overwrite(products, printLayout.groupsJson)

    // Store the print layout's sections separately
    viewModel.templateSections = printLayout.sections

    // Clear loading state at the end and show the header and groups
    viewModel.mutableUiState.update { currentState ->
        currentState.copy(showTopHeader = true, showGroups = true, isLoading = false)
    }
}
