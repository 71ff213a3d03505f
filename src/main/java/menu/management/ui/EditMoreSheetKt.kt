/*
 * Bottom sheet that lists availability constraints to choose from. The sheet has a title row with
 * a close icon that calls onDismiss, a divider, and a lazy list with one clickable text row per
 * constraint, which passes that constraint to onConstraintSelected. The two flags only decide
 * which extra constraints are added to the list. Every callback defaults to a no-op, so leaving
 * one out makes that action do nothing.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.layout.Spacing
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun EditMoreBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onConstraintSelected: (AvailabilityConstraint) -> Unit = {},
    hasMigratingMenu: Boolean = false,
    hasMenuMigrated: Boolean = false,
) {
    // The list is rebuilt on every recomposition, so it always follows the current flag values.
    // PRIMARY and SECONDARY always come first.
    val baseList = mutableListOf(
            AvailabilityConstraint.PRIMARY,
            AvailabilityConstraint.SECONDARY)

    // Extra entries are appended in a fixed order: with both flags true the list is PRIMARY,
    // SECONDARY, MIGRATING, MIGRATED, four rows in all.
    if (hasMigratingMenu) baseList.add(AvailabilityConstraint.MIGRATING)
    if (hasMenuMigrated) baseList.add(AvailabilityConstraint.MIGRATED)

    val items = baseList
    Column(modifier = modifier.background(ColorPalette.sheetBackground)) {
        // Header
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.patch_edit),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = Spacing.horizontalPadding, top = Spacing.verticalPadding, bottom = Spacing.verticalPadding),
                color = Color.Black,
                style = TextStyles.sheetTitle
            )
            // The close icon sits at the end of the same Box as the title, so both share one
            // header row.
            Image(
                painter = painterResource(R.drawable.ic_action_bar_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = Spacing.horizontalPadding)
                    .clickable { onDismiss() }
            )
        }
        Divider(color = ColorPalette.divider, thickness = Spacing.dividerThickness)
        LazyColumn {
            // Rows are keyed by each constraint's id through ItemIdSelector, so Compose can follow
            // rows when the list changes. LazyColumn needs these keys to be unique, so two
            // constraints with the same id would break the list. Each row shows the constraint's
            // toString text.
            items(items, key = ItemIdSelector) { constraint ->
                Text(
                    text = constraint.toString(),
                    modifier = Modifier.clickable { onConstraintSelected(constraint) }
                )
            }
        }
    }
}
