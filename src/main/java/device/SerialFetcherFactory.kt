package device

import analytics.Analytics
import sdk.connect.DeviceSdkClient

class SerialFetcherFactory(
    private val sdkSupplier: () -> DeviceSdkClient,
    private val analytics: Analytics,
) : () -> SerialFetcherEsper {
    /**
     * Each call builds a new fetcher, and the SDK client is not resolved until first used.
     */
    override fun invoke(): SerialFetcherEsper {
        return SerialFetcherEsper(ValueSupplier(0, sdkSupplier), analytics)
    }
}
