/*
 * Loads the print layout settings for one printer and returns them as Success. A missing settings
 * list becomes an empty list, and any exception from the call or the cast becomes a failure.
 */
package dalnevo

import com.zaldavan.internal.android.network.models.print.PrintSettingsResponse
import dalnevo.result.GetPrintLayoutsFailure
import results.GetPrintLayoutsResult

internal suspend fun PrileRiaNetworkDataSource.getPrintLayoutsSuspend(
	printerId: String,
): GetPrintLayoutsResult {
	val internalResult = runCatching {
		val service = prileRiaService
		val printLayout = service.getPrintLayout(printerId) as PrintSettingsResponse
		val settings = printLayout.settings
		// A null settings list and an empty one both lead to Success(emptyList()), so callers
		// cannot tell them apart.
		val layouts = if (settings != null) {
			settings
		} else {
			emptyList()
		}
		// Success is built inside runCatching, so on success getOrThrow below returns it directly.
		GetPrintLayoutsResult.Success(layouts)
	}
	val it = internalResult.exceptionOrNull()
	if (it != null) {
		return GetPrintLayoutsFailure(it)
	} else {
		return internalResult.getOrThrow()
	}
}
