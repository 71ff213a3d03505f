package menuitem.ui

import menu3.MenuItem2

class DismissWithNoItemEffect(
    val onDismiss: () -> Unit,
    val onEvent: (MenuItem2?) -> Unit,
) {
    /**
     * Dismisses first, then reports the event with no item (null).
     */
    fun run() {
        onDismiss()
        onEvent(null)
    }
}
