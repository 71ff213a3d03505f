/*
 * Serves print section layout reads and writes by running GetPrintSectionLayoutSuspend or
 * UpdatePrintSectionLayoutSuspend on Dispatchers.IO. Each helper is handed this instance so it can
 * reach the shared api client and Gson. Failures come back as result values rather than
 * exceptions, except cancellation, which still propagates.
 */
package app.printsection.network

import app.network.UnifiedApiClient
import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSectionLayoutResult
import app.printsection.model.PrintSectionUpdateResult
import app.printsection2.PrintSectionSource
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PrintSectionNetworkDataSource implements PrintSectionSource using the print section API and Gson
 */
class PrintSectionNetworkDataSource(
    val api: UnifiedApiClient,
    val gson: Gson
) : PrintSectionSource {

    override suspend fun getPrintSectionLayout(
        printSectionId: String
    ): PrintSectionLayoutResult = withContext(Dispatchers.IO) {
        // A fresh helper is built on each call, holding only this source and the id.
        GetPrintSectionLayoutSuspend(this@PrintSectionNetworkDataSource, printSectionId).invoke()
    }

    override suspend fun updatePrintSectionLayout(
        layoutModel: PrintSectionLayout
    ): PrintSectionUpdateResult = withContext(Dispatchers.IO) {
       UpdatePrintSectionLayoutSuspend(this@PrintSectionNetworkDataSource, layoutModel).invoke()
    }
}
