/*
 * A lifecycle observer that sends every event to the handler held in a Compose State. It reads
 * State.value on each event, so a registered observer calls the latest handler without registering
 * again.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.State

internal class OnLifecycleEventObserver(
    private val handler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    )
    {
        handler.value.invoke(
            source,
            event,
        )
    }
}
