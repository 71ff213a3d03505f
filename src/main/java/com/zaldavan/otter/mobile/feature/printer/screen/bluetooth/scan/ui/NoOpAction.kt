package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

/**
 * Shared callback for places that require an action but do nothing.
 */
object NoOpAction : () -> Unit {

    override fun invoke()
    {
        // do nothing
    }
}
