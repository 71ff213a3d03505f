package app.home.ui

import com.zaldavan.otter.mobile.screen.home.model.HomeUiAction

/**
 * Display callback for a home item. It sends a display log carrying enabledItemId.
 */
class DispatchEventB(
  private val enabledItemId: Int,
  private val callback: (HomeUiAction) -> Unit,
): () -> Unit {

    override fun invoke() {
        callback.invoke(
            HomeUiAction.HomeItemLog.HomeItemLogDisplay(enabledItemId))
    }
}
