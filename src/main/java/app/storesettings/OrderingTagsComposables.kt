/*
 * Holds three composable lambdas for the ordering tags setting: one with the instruction text and
 * two that show the same tags label.
 */
package app.storesettings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.Colors
import com.valrerio.otter_merchant.R

object OrderingTagsComposables {
    /**
     * Bottom padding from Colors leaves space below the instruction text.
     */
    val orderingTagsInstructionLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.store_settings_ordering_tags_instruction),
            modifier = Modifier.padding(bottom = Colors.bottomPadding)
        )
    }
    val orderingTagsLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_ordering_tags))
    }
    /**
     * Renders the same text as orderingTagsLambda, as a separate lambda instance.
     */
    val orderingTagsAltLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.store_settings_ordering_tags))
    }
}
