/*
 * Contract the repository calls to fetch a store's print section layout and to save one, each
 * returning a result type.
 */
package app.printsection2

import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSectionLayoutResult
import app.printsection.model.PrintSectionUpdateResult

interface PrintSectionSource {
    suspend fun getPrintSectionLayout(storeId: String): PrintSectionLayoutResult
    suspend fun updatePrintSectionLayout(layout: PrintSectionLayout): PrintSectionUpdateResult
}
