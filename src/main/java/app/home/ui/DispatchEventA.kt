package app.home.ui

import com.zaldavan.otter.mobile.screen.home.model.HomeUiAction

/**
 * Click callback for a home item. It sends a click log carrying enabledItemId.
 */
class DispatchEventA(
  private val enabledItemId: Int,
  private val callback: (HomeUiAction) -> Unit,
): () -> Unit {

    override fun invoke() {
        callback.invoke(
            HomeUiAction.HomeItemLog.HomeItemLogClick(enabledItemId))
    }
}
