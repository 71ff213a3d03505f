/*
 * Callback that sets the given visibility state to true each time it is invoked.
 */
package category.ui

import androidx.compose.runtime.MutableState

class SetBooleanTrueAction(
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    visibleState.value = true
  }
}
