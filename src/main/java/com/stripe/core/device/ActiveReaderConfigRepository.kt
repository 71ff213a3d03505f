/*
 * Keeps the active reader's serial and offline config as one pair in a state flow:
 * setReaderOfflineConfig replaces the pair, and readerConfigFlow relays it to collectors minus
 * pairs with an empty serial. A collector gets the current pair first, then each later change.
 */
package com.stripe.core.device

import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.ReaderOfflineConfigPb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ActiveReaderConfigRepository : ActiveReaderConfigListener {
    /**
     * Starts with an empty serial so the filter hides this seed until a real reader is set.
     */
    private val _currentActiveOfflineReaderConfig =
        MutableStateFlow(
            Pair(
                first = "",
                second = ReaderOfflineConfigPb(),
            ),
        )

    // Only emits configs that belong to a reader, skipping the empty initial serial.
    override val readerConfigFlow: Flow<Pair<String, ReaderOfflineConfigPb>>
        get() {
            val flow = _currentActiveOfflineReaderConfig
            return object : Flow<Pair<String, ReaderOfflineConfigPb>> {
                override suspend fun collect(
                    collector: FlowCollector<Pair<String, ReaderOfflineConfigPb>>,
                ) {
                    flow.collect(object : FlowCollector<Pair<String, ReaderOfflineConfigPb>> {
                        override suspend fun emit(value: Pair<String, ReaderOfflineConfigPb>) {
                            if (value.first.isNotEmpty()) {
                                collector.emit(value)
                            }
                        }
                    })
                }
            }
        }

    override fun setReaderOfflineConfig(
        serial: String,
        config: ReaderOfflineConfigPb
    ) {
        // Setting a pair equal to the current one emits nothing, since state flows skip equal
        // values.
        _currentActiveOfflineReaderConfig.value =
            Pair(serial, config)
    }
}
