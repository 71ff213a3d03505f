/*
 * Keeps composable lambdas as top-level values, so each lambda object is created once and reused
 * by every caller. The title and close-icon lambdas are internal. ofoItemsContent passes DravaRex
 * a fixed three-entry list of MenuSyncItemUiState with no-op callbacks, and actionButtonContent
 * wraps that in a Surface.
 */
package app.dravarex

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import prileria.MenuSyncItemUiState

internal val syncTitleContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.print_section_menu_sync_title))
}

internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null // 无障碍描述可以在需要时添加
    )
}

/**
 * The list is built inside the lambda, so it is rebuilt on each recomposition of this content.
 */
private val ofoItemsContent: @Composable () -> Unit = {
    DravaRex(
        items = listOf(
            MenuSyncItemUiState(
                ofoSlug = "meituan",
                leadingIconResId = R.drawable.ic_ofo_meituan,
                titleResId = R.string.ofo_name_meituan,
                subtitle = "88888888888"
            ),
            MenuSyncItemUiState(
                ofoSlug = "eleme",
                leadingIconResId = R.drawable.ic_ofo_eleme,
                titleResId = R.string.ofo_name_eleme,
                subtitle = "66666666666"
            ),
            MenuSyncItemUiState(
                ofoSlug = "qrco",
                leadingIconResId = R.drawable.ic_qrco,
                titleResId = R.string.ofo_name_qrco,
                subtitle = "66666666666"
            )
        ),
        onItemClick = NoOpMenuSyncItemClick,
        onCloseClick = NoOpMenuSyncClose
    )
}

/**
 * Surface gives the item list the theme's surface background and a matching content colour.
 */
private val actionButtonContent: @Composable () -> Unit = {
    Surface(
        content = ofoItemsContent
    )
}
