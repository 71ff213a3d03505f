/*
 * A callable object whose invoke does nothing, used as a dismiss callback.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui

object DismissNoOpAction : () -> Unit {

  override fun invoke() {}
}
