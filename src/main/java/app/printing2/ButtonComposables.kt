/*
 * Holds reusable composable lambdas for ConfirmDialog: a row-scoped label for its confirm button
 * and the text shown as the dialog body.
 */
package app.printing2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

object ButtonComposables {
    val YesButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_yes))
    }
    val SentStatusText: @Composable () -> Unit = {
        Text(stringResource(R.string.text_sent_status))
    }
}
