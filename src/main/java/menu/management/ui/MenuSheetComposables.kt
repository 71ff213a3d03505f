/*
 * Stores composable lambdas as values so callers can pass ready-made sheet, text, icon and button
 * content as parameters instead of writing it inline. Each value is independent and holds no
 * state. They read only string and drawable resources plus theme styles and spacing.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valrerio.otter_merchant.R
import app.theme.TextStyles
import theme.Dimens

object MenuSheetComposables {
    /**
     * Delegates entirely to MoreOptionsSheet and passes it no arguments.
     */
    val EmptySheetContent: @Composable () -> Unit = {
        MoreOptionsSheet()
    }

    /**
     * Stacks a title and a body, both centered, in a column that fills all the space its host
     * gives it.
     */
    val SyncOfoTextContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.sync_ofo_title),
                textAlign = TextAlign.Center,
                style = TextStyles.title,
            )
            // The top padding of Dimens.spacing is what separates the body from the title above
            // it.
            Text(
                text = stringResource(R.string.sync_ofo_body),
                modifier = Modifier.padding(top = Dimens.spacing),
                textAlign = TextAlign.Center,
                style = TextStyles.body,
            )
        }
    }

    val SyncAlertIconContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The empty contentDescription gives accessibility services no label to read for this
            // icon.
            Image(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = Dimens.spacing)
                    .align(Alignment.CenterHorizontally),
            )
        }
    }

    /**
     * Typed as a RowScope extension so it fits slots that expect row content, such as a button's
     * content; the text is drawn in white.
     */
    val StillSyncButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.still_sync_menu),
            color = androidx.compose.ui.graphics.Color.White,
            style = TextStyles.button,
        )
    }

    val SheetPlaceholderContent: @Composable () -> Unit = {
        Column {
            // The arguments are positional, so their order must match ConfirmDialog's parameter
            // list.
            ConfirmDialog(EmptyAction, NoOpConfirm, true)
        }
    }
}
