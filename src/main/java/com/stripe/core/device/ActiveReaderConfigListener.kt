/*
 * Contract for publishing the active reader's offline config, keyed by its serial number, and
 * observing it as a flow of pairs.
 */
package com.stripe.core.device

import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb
import kotlinx.coroutines.flow.Flow

interface ActiveReaderConfigListener {
    fun setReaderOfflineConfig(serialNumber: String, readerOfflineConfig: ReaderOfflineConfigPb)

    val readerConfigFlow: Flow<Pair<String, ReaderOfflineConfigPb>>
}
