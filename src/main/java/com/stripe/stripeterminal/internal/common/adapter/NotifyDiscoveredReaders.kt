/*
 * Hands the discovered reader list to the listener and sends any exception the listener throws to
 * the adapter's unexpected-failure handler instead of the caller.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.Reader

private fun BbposUsbAdapterLegacy.DiscoverUsbReadersOperation.notifyDiscoveredReaders(
    returnList: List<Reader>,
    bbposUsbAdapterLegacy: BbposUsbAdapterLegacy
) {
    try {
        @Suppress("TooGenericExceptionCaught")
        listener.onUpdateDiscoveredReaders(returnList)
    } catch (e: Exception) {
        bbposUsbAdapterLegacy.onUnexpectedFailure(e)
    }
}
