/*
 * Fetches the print layout details for the given template ids. The response is cast to
 * PrintLayoutResponse inside runCatching, so an exception from the call or from the cast becomes a
 * failure, and otherwise the response is wrapped in Success.
 */
package dalnevo

import com.zaldavan.internal.android.network.models.print.ImmutableGetPrintLayoutRequest
import com.zaldavan.internal.android.network.models.print.PrintLayoutResponse
import dalnevo.result.GetPrintLayoutFailure
import dalnevo.result.GetPrintLayoutResult

internal suspend fun PrileRiaNetworkDataSource.getPrintLayoutSuspend(
	templateIds: List<String>,
): GetPrintLayoutResult {
	val internalResult = runCatching {
		val request = ImmutableGetPrintLayoutRequest(templateIds)
		val service = prileRiaService
		service.fetchPrintLayoutDetails(request) as PrintLayoutResponse
	}
	val it = internalResult.exceptionOrNull()
	if (it != null) {
		return GetPrintLayoutFailure(it)
	} else {
		// This cannot throw here, because the null check above has already ruled out a failure.
		val response = internalResult.getOrThrow()
		return GetPrintLayoutResult.Success(response)
	}
}
