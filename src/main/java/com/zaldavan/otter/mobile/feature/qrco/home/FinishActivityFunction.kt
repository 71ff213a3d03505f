/*
 * A no-argument function object that finishes the given QrcoHomeActivity when invoked.
 */
package com.zaldavan.otter.mobile.feature.qrco.home

class FinishActivityFunction(private val activity: QrcoHomeActivity) : () -> Unit {
  override fun invoke() {
    activity.finish()
  }
}
