/*
 * Bundles a MenuItemMode and a MenuItemState into one immutable value.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState

data class MenuItemScreenUiState(
    val mode: MenuItemMode,
    val itemState: MenuItemState
)
