/*
 * A stateless two-argument callback that ignores the mode and UI model and does nothing.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

import menuitem.ui.MenuItemMode
import menuitem.ui.MenuItemUiModel

object NoOpOperationHandler : (MenuItemMode, MenuItemUiModel) -> Unit {
    override fun invoke(p1: MenuItemMode, p2: MenuItemUiModel) {
        // No Op Function
    }
}
