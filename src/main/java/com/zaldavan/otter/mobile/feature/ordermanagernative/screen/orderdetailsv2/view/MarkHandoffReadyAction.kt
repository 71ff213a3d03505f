/*
 * Forwards a handoff-ready tap to the view's listener, doing nothing while no listener is set.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

internal class MarkHandoffReadyAction(private val view: BottomSectionView) : suspend (Unit) -> Unit {
  override suspend operator fun invoke(unit: Unit) {
    val listener = view.listener ?: return
    listener.onMarkHandoffReadyClicked()
  }
}
