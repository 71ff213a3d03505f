/*
 * Describes a menu item screen as loading, succeeded or failed. Every variant carries the UI model
 * and the operation, and `Error` also keeps the throwable. The fields are private and read through
 * the two getters, so callers get the model and operation without checking which variant they
 * hold.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

import menuitem.ui.MenuItemOperation
import menuitem.ui.MenuItemUiModel

sealed interface MenuItemState {
    /**
     * Each variant returns its own private constructor value. Since these are data classes, the
     * private fields still take part in `equals`, `hashCode` and `copy`.
     */
    abstract fun getMenuItemUiModel(): MenuItemUiModel
    abstract fun getMenuItemOperation(): MenuItemOperation

    data class Loading(
        private val menuItemUiModel: MenuItemUiModel,
        private val menuItemOperation: MenuItemOperation,
    ) : MenuItemState {
        override fun getMenuItemUiModel(): MenuItemUiModel {
            return menuItemUiModel
        }

        override fun getMenuItemOperation(): MenuItemOperation {
            return menuItemOperation
        }

    }

    data class Success(
        private val menuItemUiModel: MenuItemUiModel,
        private val menuItemOperation: MenuItemOperation,
    ) : MenuItemState {
        override fun getMenuItemUiModel(): MenuItemUiModel {
            return menuItemUiModel
        }

        override fun getMenuItemOperation(): MenuItemOperation {
            return menuItemOperation
        }

    }

    /**
     * Only this variant exposes a public field, `exception`.
     */
    data class Error(
        val exception: Throwable,
        private val menuItemUiModel: MenuItemUiModel,
        private val menuItemOperation: MenuItemOperation,
    ) : MenuItemState {
        override fun getMenuItemUiModel(): MenuItemUiModel {
            return menuItemUiModel
        }

        override fun getMenuItemOperation(): MenuItemOperation {
            return menuItemOperation
        }

    }
}
