package com.stripe.stripeterminal.internal.common.adapter

/**
 * Fetches the reader's battery info and completes [operation] with it.
 */
internal class ExecuteRequestReaderBatteryInfo(
    private val operation: BbposAdapterLegacy.RequestReaderBatteryInfoOperation,
    private val legacy: BbposAdapterLegacy
) {
    /**
     * If readerBatteryInfo throws, set is never reached and the exception propagates to the
     * caller.
     */
    suspend operator fun invoke() {
        operation.set(legacy.readerBatteryInfo())
    }
}
