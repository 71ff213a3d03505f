/*
 * Draws a full-width column on the app background: a centred create-new title with a close icon
 * pinned to the end, then a divider, then two equal-width cards whose contents come from
 * HeadDetailSheetSingletons. Each tap forwards to a callback. The callbacks default to the no-op
 * ActionOne, ActionTwo and ActionThree objects, so the sheet can be shown without wiring any
 * handlers.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import components.CardContainer
import dimens.Dimens
import theme.AppColors
import theme.AppShapes
import theme.AppTypography

/** Sheet header with a title and a close button, followed by a row of two option cards. */
@Composable
fun HeadDetailSheet(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = ActionOne,
    onFirstOptionClick: () -> Unit = ActionTwo,
    onSecondOptionClick: () -> Unit = ActionThree,
) {
    // The caller's modifier is chained first, so its settings are applied outside the full width
    // and background added here.
    Column(modifier = modifier.fillMaxWidth().background(AppColors.background)) {
        // A Box lets the title centre across the whole width while the close icon aligns to the
        // end on its own, so the icon does not push the title off centre.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.create_new),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = Dimens.spacingSm, bottom = Dimens.spacingSm),
                color = Color.Black,
                style = AppTypography.Default.title,
            )
            // Clickable is chained after padding, so only the icon area responds to taps and calls
            // onClose, not the padding around it.
            Image(
                painter = painterResource(id = R.drawable.ic_action_bar_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = Dimens.spacingMd, end = Dimens.spacingSm, bottom = Dimens.spacingMd)
                    .clickable { onClose() },
            )
        }
        Divider(color = AppColors.divider, thickness = Dimens.spacingXxs)
        // The bottom padding (spacingXl) is larger than the other sides (spacingMd), which leaves
        // extra room below the cards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.staticBackgroundWeak))
                .padding(
                    start = Dimens.spacingMd,
                    top = Dimens.spacingMd,
                    end = Dimens.spacingMd,
                    bottom = Dimens.spacingXl,
                ),
        ) {
            // Weight(1f) on both cards splits the row width evenly. The end padding here and the
            // start padding on the second card leave a gap of two spacingSm between them.
            // Clickable follows the padding, so tapping that gap does nothing.
            CardContainer(
                modifier = Modifier
                    .padding(end = Dimens.spacingSm)
                    .weight(1f, fill = true)
                    .clickable { onFirstOptionClick() },
                shape = AppShapes.card,
                color = Color.White,
                content = HeadDetailSheetSingletons.firstOption,
            )
            // Mirrors the first card, and a tap calls onSecondOptionClick.
            CardContainer(
                modifier = Modifier
                    .padding(start = Dimens.spacingSm)
                    .weight(1f, fill = true)
                    .clickable { onSecondOptionClick() },
                shape = AppShapes.card,
                color = Color.White,
                content = HeadDetailSheetSingletons.secondOption,
            )
        }
    }
}
