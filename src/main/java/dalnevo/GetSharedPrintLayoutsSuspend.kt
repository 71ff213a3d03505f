/*
 * Requests the shared print layouts for the given ids and returns the response's
 * variablesByTemplateId map unchanged inside Success. The call goes through the service's
 * createSharedPrintLayout method. The response is cast to GetSharedPrintLayoutsResponse, so an
 * exception from the call or from the cast is returned as a failure that carries it.
 */
package dalnevo

import com.zaldavan.internal.android.network.models.print.GetSharedPrintLayoutsRequest
import com.zaldavan.internal.android.network.models.print.GetSharedPrintLayoutsResponse
import dalnevo.result.GetSharedPrintLayoutsFailure
import dalnevo.result.GetSharedPrintLayoutsResult

internal suspend fun PrileRiaNetworkDataSource.getSharedPrintLayoutsSuspend(
	ids: List<String>,
): GetSharedPrintLayoutsResult {
	val internalResult = runCatching {
		val service = prileRiaService
		val request = GetSharedPrintLayoutsRequest(ids)
		val response = service.createSharedPrintLayout(request) as GetSharedPrintLayoutsResponse
		val variablesByTemplateId = response.variablesByTemplateId
		GetSharedPrintLayoutsResult.Success(variablesByTemplateId)
	}
	val it = internalResult.exceptionOrNull()
	if (it != null) {
		return GetSharedPrintLayoutsFailure(it)
	} else {
		return internalResult.getOrThrow()
	}
}
