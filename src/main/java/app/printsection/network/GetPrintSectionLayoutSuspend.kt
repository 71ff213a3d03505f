package app.printsection.network

import app.mapping.parse
import app.printsection.model.PrintSectionLayoutResult

class GetPrintSectionLayoutSuspend(
    private val dataSource: PrintSectionNetworkDataSource,
    private val printSectionId: String
) {
    suspend operator fun invoke(): PrintSectionLayoutResult {
        // Any exception from the request or from parsing becomes Failure.PrintSectionError, so this never
        // throws to the caller.
        return runCatching {
            val response = dataSource.api.getPrintSectionLayout(printSectionId)
            response.store.parse(dataSource.gson)
        }.fold(
            onSuccess = { PrintSectionLayoutResult.Success(it) },
            onFailure = { PrintSectionLayoutResult.Failure.PrintSectionError(it) }
        )
    }
}
