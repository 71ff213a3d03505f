package app.printsection.network

import app.printsection.model.PrintSectionFailure
import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSectionUpdateResult
import app.requests.toUpdateRequest
import kotlin.coroutines.cancellation.CancellationException

class UpdatePrintSectionLayoutSuspend(
    private val dataSource: PrintSectionNetworkDataSource,
    private val layoutModel: PrintSectionLayout
) {
    suspend operator fun invoke(): PrintSectionUpdateResult {
        // Failures while building the request or calling the API are returned as
        // PrintSectionFailure instead of thrown; only a cancellation is thrown.
        return runCatching {
            val request = layoutModel.toUpdateRequest(dataSource.gson)
            dataSource.api.updatePrintSectionLayout(request)
            // The API response is discarded; success only means neither step threw.
            Unit
        }.fold(
            onSuccess = { PrintSectionUpdateResult.Success },
            onFailure = {
                if (it is CancellationException) throw it
                PrintSectionFailure(it)
            }
        )
    }
}
