package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

/**
 * This is one shared instance that does nothing, so the default click handler keeps the same
 * identity on every call and recomposition.
 */
object NoOpAction : () -> Unit {

  override fun invoke() {}
}
