/*
 * Lays out one list row: a leading slot, then a column with a bold headline over supporting text,
 * and only when the row is selected, optional trailing text and a drill-down icon. Each text slot
 * gets its own text style, and LocalContentColor is set to defaultContentColor, so callers can
 * pass plain Text composables that pick up the row's look.
 */
package app.ui.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.valrerio.otter_merchant.R
import components.AppIcon
import palette.defaultContentColor
import theme.AppColors
import theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

@Composable
internal fun ListItem(
    headlineText: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supportingText: @Composable () -> Unit,
    leadingContent: @Composable () -> Unit,
    isSelected: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimens.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent()
        Spacer(Modifier.width(Dimens.leadingGap))
        // Weight 1 gives the text column all width left after the leading slot, which pushes the
        // trailing text and icon to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProvideTextStyle(MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.W700)) {
                CompositionLocalProvider(
                    LocalContentColor provides defaultContentColor(),
                    content = headlineText,
                )
            }
            Spacer(Modifier.height(Dimens.textGap))
            // The style carries a color here; a Material Text with no explicit color uses the
            // style color when it is specified, ahead of LocalContentColor. A Text given
            // Color.Unspecified, as ColoredTextContent passes for a bad color string, still ends
            // up in this supporting color.
            ProvideTextStyle(MaterialTheme.typography.body2.copy(color = AppColors.supportingText)) {
                CompositionLocalProvider(
                    LocalContentColor provides defaultContentColor(),
                    content = supportingText,
                )
            }
        }
        // When isSelected is false nothing follows the text column, so trailingContent is never
        // composed even if it is given.
        if (isSelected) {
            Spacer(Modifier.width(Dimens.contentPadding))
            trailingContent?.let { content ->
                ProvideTextStyle(MaterialTheme.typography.body2.copy(color = AppColors.trailingText)) {
                    CompositionLocalProvider(
                        LocalContentColor provides defaultContentColor(),
                        content = content,
                    )
                }
                // This gap before the icon exists only when trailing content is present.
                Spacer(Modifier.width(Dimens.textGap))
            }
            AppIcon(
                painter = painterResource(R.drawable.compose_ic_drill_down_sharp),
                tint = Color.Unspecified,
            )
        }
    }
}
