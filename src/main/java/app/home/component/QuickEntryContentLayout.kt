/*
 * Lays out a quick-entry tile as a horizontally centred column: an icon-and-label row spanning the
 * full width, a badge below it, then an optional sub-label. The badge and sub-label slots get text
 * styles through ProvideTextStyle, so Text calls inside them inherit those styles unless they set
 * their own.
 */
package app.home.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.SubLabelTextColor

@Composable
fun QuickEntryContentLayout(
    modifier: Modifier,
    iconContent: @Composable () -> Unit,
    labelContent: @Composable () -> Unit,
    badgeContent: @Composable () -> Unit,
    subLabelContent: @Composable (() -> Unit)?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconLabel(
            modifier = Modifier.fillMaxWidth(),
            iconContent = iconContent,
            labelContent = labelContent
        )
        // This 6dp gap between label and badge is always emitted, whether or not a sub-label
        // follows.
        Spacer(modifier = Modifier.height(6.dp))
        ProvideTextStyle(
            value = MaterialTheme.typography.subtitle2.copy(letterSpacing = 1.25.sp, lineHeight = 16.sp),
            content = badgeContent
        )
        // When subLabelContent is null, neither the 4dp spacer nor the caption is emitted, so the
        // tile ends at the badge with no trailing gap.
        subLabelContent?.let {
            Spacer(modifier = Modifier.height(4.dp))
            // copy keeps every other caption attribute and changes only the colour.
            ProvideTextStyle(
                value = MaterialTheme.typography.caption.copy(color = SubLabelTextColor),
                content = it
            )
        }
    }
}
