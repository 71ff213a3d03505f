/*
 * Starts a disconnect and suspends until the returned flow completes.
 */
package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.flow.collect

internal suspend fun BbposUsbAdapterLegacy.DiscoverUsbReadersOperation.disconnectAndAwait() {
    val disposable = disconnect()
    disposable.collect()
}
