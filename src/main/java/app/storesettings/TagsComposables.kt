/*
 * Builds the ordering tags row and its text editing sheet from the generic ArrowItem and
 * TextEditSheet, taking the ordering tags texts from OrderingTagsComposables.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Composable
fun TagsButton(
    tags: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The trailing text shows the tags as given, but when tags is blank, for example "" or "  ",
    // it shows the enter prompt instead.
    ArrowItem(
        modifier = modifier,
        onClick = onClick,
        topContent = OrderingTagsComposables.orderingTagsInstructionLambda,
        trailing = {
            Text(tags.takeIf { it.isNotBlank() } ?: stringResource(R.string.store_settings_enter))
        },
        text = OrderingTagsComposables.orderingTagsLambda
    )
}

@Composable
fun OrderingTagsEditor(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The placeholder reuses the ordering tags string, while the title comes from a separate
    // lambda.
    TextEditSheet(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        placeholder = stringResource(R.string.store_settings_ordering_tags),
        title = OrderingTagsComposables.orderingTagsAltLambda
    )
}
