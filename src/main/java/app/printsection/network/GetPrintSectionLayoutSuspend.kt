package app.printsection.network

import app.mapping.parse
import app.printsection.model.PrintSectionLayoutResult
import kotlin.coroutines.cancellation.CancellationException

class GetPrintSectionLayoutSuspend(
    private val dataSource: PrintSectionNetworkDataSource,
    private val printSectionId: String
) {
    suspend operator fun invoke(): PrintSectionLayoutResult {
        // Any exception from the request or from parsing becomes Failure.PrintSectionError, so this only
        // throws to the caller when the coroutine is cancelled.
        return runCatching {
            val response = dataSource.api.getPrintSectionLayout(printSectionId)
            response.store.parse(dataSource.gson)
        }.fold(
            onSuccess = { PrintSectionLayoutResult.Success(it) },
            onFailure = {
                if (it is CancellationException) throw it
                PrintSectionLayoutResult.Failure.PrintSectionError(it)
            }
        )
    }
}
