/*
 * Combines two no-argument callbacks into one that runs them in order.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

internal class FirstThenSecondAction(val firstAction: () -> Unit, val secondAction: () -> Unit) :
    Function0<Unit> {
  override fun invoke() {
    firstAction()
    secondAction()
  }
}
