/*
 * Keeps composable lambdas as stored values so the same instances are reused. One renders a
 * placeholder text, one wraps the app snackbar, and one draws `MenuItemScreen` in create mode.
 * That screen gets a successful state, a CNY currency model and callbacks that do nothing.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.menuitem

import androidx.compose.material.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.sheet.Snackbar as AppSnackbar
import menuitem.ui.MenuItemMode
import menuitem.ui.MenuItemOperation
import menuitem.ui.MenuItemScreen
import menuitem.ui.MenuItemUiModel

internal object MenuItemComposables {
    /**
     * Shows the literal text "NULL".
     */
    val nullTextLambda: @Composable () -> Unit = {
        Text(text = "NULL")
    }

    val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        AppSnackbar(snackbarData)
    }

    /**
     * Both callbacks are no-op objects, so navigating up or confirming from this screen has no
     * effect.
     */
    val createItemLambda: @Composable () -> Unit = {
        MenuItemScreen(
            menuItemMode = MenuItemMode.CREATE_ITEM,
            menuItemState = MenuItemState.Success(
                MenuItemUiModel(currencyCode = "CNY"),
                menuItemOperation = MenuItemOperation.CREATE_ITEM,
            ),
            navigateUp = NoOpAction,
            confirmOperation = NoOpOperationHandler,
        )
    }
}
