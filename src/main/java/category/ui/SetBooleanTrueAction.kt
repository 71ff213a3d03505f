package category.ui

import j1.m1_2

class SetBooleanTrueAction(
    private val visibleState: m1_2<Boolean>,
) : Function0<Unit> {
  /**
   * Always writes true, whatever the current value; this never resets it.
   */
  override fun invoke() {
    visibleState.setValue(true)
  }
}
