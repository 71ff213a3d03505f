/*
 * Calls the dismiss callback, then sends the event callback a null item.
 */
package menuitem.ui

import menu3.MenuItem

class DismissWithNoItemEffect(
    val onDismiss: () -> Unit,
    val onEvent: (MenuItem?) -> Unit,
) {
    fun run() {
        onDismiss()
        onEvent(null)
    }
}
