/*
 * Wraps a lifecycle and an observer as a Compose DisposableEffect result. Disposing it removes the
 * observer.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverDisposable(
  private val lifecycle: Lifecycle,
  private val observer: LifecycleObserver,
) : DisposableEffectResult {

  override fun dispose() {
    lifecycle.removeObserver(observer)
  }
}
