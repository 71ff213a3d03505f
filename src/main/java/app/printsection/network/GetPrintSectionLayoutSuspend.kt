package app.printsection.network

import app.mapping.parse
import app.printsection.model.PrintSectionResult

class GetPrintSectionLayoutSuspend(
    private val dataSource: PrintSectionNetworkDataSource,
    private val printSectionId: String
) {
    suspend operator fun invoke(): PrintSectionResult {
        // Any exception from the request or from parsing becomes Error.Generic, so this never
        // throws to the caller.
        return runCatching {
            val response = dataSource.api.getPrintSectionLayout(printSectionId)
            response.store.parse(dataSource.gson)
        }.fold(
            onSuccess = { PrintSectionResult.Success(it) },
            onFailure = { PrintSectionResult.Error.Generic(it) }
        )
    }
}
