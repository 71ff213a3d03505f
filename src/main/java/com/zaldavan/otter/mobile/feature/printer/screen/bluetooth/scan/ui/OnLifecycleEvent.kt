/*
 * Runs a callback on every lifecycle event of the current LocalLifecycleOwner while it stays in
 * composition. It registers an observer inside DisposableEffect and returns
 * LifecycleObserverDisposable, so the observer is removed on leaving composition.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
  // Using rememberUpdatedState to always use the latest function passed to OnLifecycleEvent
  val currentOnEvent = rememberUpdatedState(onEvent)
  val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

  // Re-register the observer whenever the lifecycle owner changes
  DisposableEffect(lifecycleOwner.value) {
    val lifecycle = lifecycleOwner.value.lifecycle

    // The observer reads currentOnEvent at each event, not the lambda from the first composition.
    val observer = LifecycleEventObserver { owner, event ->
      currentOnEvent.value(owner, event)
    }

    lifecycle.addObserver(observer)

    // Disposal runs before the effect restarts for a new owner, so the old observer is removed
    // first.
    LifecycleObserverDisposable(lifecycle, observer)
  }
}
