/*
 * Sends a print request to one of two repositories, choosing the fallback PrintApi whenever
 * FeatureFlags.useFallback is set at call time.
 */
package routing

import api.OtterApi
import app.print.PrintApi
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import config.FeatureFlags

class OrderRouter(
    val primaryRepository: OtterApi,
    val fallbackRepository: PrintApi
) {

    suspend fun fetchOrder(request: PrintOrderRequest) =
        if (FeatureFlags.useFallback) {
            fallbackRepository.printReceipt(request)
        } else {
            primaryRepository.sendPrintJob(request)
        }
}
