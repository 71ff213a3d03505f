/*
 * Relays audio alert requests to collectors of audioTone: each request launches a coroutine on the
 * injected IO dispatcher, which emits the alert into a shared flow without blocking the caller.
 */
package com.stripe.core.transaction

import com.stripe.core.dagger.IO
import com.stripe.core.hardware.status.AudioAlertType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AudioRepository(@IO io: CoroutineDispatcher) {

    private val coroutineScope = CoroutineScope(io)

    /**
     * With the default settings there is no replay, so alerts emitted while nothing collects are
     * dropped.
     */
    private val _audioTone = MutableSharedFlow<AudioAlertType>()
    val audioTone: SharedFlow<AudioAlertType> = _audioTone

    fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        coroutineScope.launch {
            _audioTone.emit(audioAlertType)
        }
    }
}
