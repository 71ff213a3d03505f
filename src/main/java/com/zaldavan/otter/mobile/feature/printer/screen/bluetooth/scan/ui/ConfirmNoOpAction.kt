/*
 * A callable object whose invoke does nothing, used as a confirm callback.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

object ConfirmNoOpAction : () -> Unit {

  override fun invoke() {}
}
