package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

/**
 * Shared callback for places that require an action but do nothing.
 *
 * This is one shared instance that does nothing, so the default click handler keeps the same
 * identity on every call and recomposition.
 */
object NoOpAction : () -> Unit {

    override fun invoke()
    {
        // do nothing
    }
}
