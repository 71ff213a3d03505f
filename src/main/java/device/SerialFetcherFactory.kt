/*
 * Builds a new SerialFetcherEsper each time it is invoked. The SDK-producing function is wrapped
 * in a Supplier, so the fetcher calls it only when it first needs the SDK.
 */
package device

import analytics.Analytics
import sdk.connect.DeviceSdkClient
import java.util.function.Supplier

class SerialFetcherFactory(
    private val sdkSupplier: () -> DeviceSdkClient,
    private val analytics: Analytics,
) : () -> SerialFetcherEsper {
    override fun invoke(): SerialFetcherEsper {
        return SerialFetcherEsper(Supplier { sdkSupplier() }, analytics)
    }
}
