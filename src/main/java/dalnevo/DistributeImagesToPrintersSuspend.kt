/*
 * Sends a request to distribute images to printers and turns the outcome into a result. Any
 * exception thrown while the call runs becomes a failure that carries it, and the response value
 * itself is discarded.
 */
package dalnevo

import com.zaldavan.internal.android.network.models.print.DistributeImagesToPrintersRequest
import dalnevo.result.DistributeImagesToPrintersFailure
import dalnevo.result.DistributeImagesToPrintersResult

internal suspend fun PrileRiaNetworkDataSource.distributeImagesToPrintersSuspend(
	printerIds: List<String>,
	imageIds: List<String>,
): DistributeImagesToPrintersResult {
	val internalResult = runCatching {
		val service = prileRiaService
		val request = DistributeImagesToPrintersRequest(printerIds, imageIds)
		service.distributeImagesToPrinters(request)
	}
	// On success the service's return value is not used, so Success carries no data.
	val it = internalResult.exceptionOrNull()
	if (it != null) {
		return DistributeImagesToPrintersFailure(it)
	} else {
		return DistributeImagesToPrintersResult.Success
	}
}
