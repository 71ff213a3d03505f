/*
 * Draws a bordered dropdown-style field that shows a title, an optional value and a selection icon
 * on the right. The text sits in a Column at the left of a Box, and the icon is placed at the
 * right of the same Box. Only the icon responds to taps, and it calls onClick.
 */
package app.drilldown

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Shapes
import app.theme.Sizes
import app.theme.Spacing
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * With the defaults, the icon does nothing when tapped and no asterisk is shown.
 */
@Composable
fun renderField(
    title: String,
    value: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    showAsterisk: Boolean = false,
) {

    // heightIn sets only a minimum, so the box can grow taller when the text wraps.
    Box(
        modifier = modifier
            .heightIn(min = Sizes.fieldMinHeight)
            .border(1.dp, ColorPalette.border, Shapes.field)
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.spacingXs)
                .align(Alignment.CenterStart)
        ) {
            // With a value, the title sits above it; without one, the title takes the value's place.
            if (!value.isNullOrEmpty()) {
                Row {

                    Text(
                        text = title,
                        style = TextStyles.labelMedium
                    )
                    // The asterisk follows whichever title is visible; here it sits beside the
                    // small label above the value.
                    if (showAsterisk) {
                        AsteriskLabel.showAsterisk()
                    }

                }
            }
            Row {
                // A null or empty value puts the title here in body style, in place of the value.
                value?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it, style = TextStyles.alternate.bodyLarge
                    )
                } ?: Row {
                    Text(
                        text = title,
                        style = TextStyles.bodyLarge
                    )
                    if (showAsterisk) {
                        AsteriskLabel.showAsterisk()
                    }
                }
            }

        }
        Icon(
            painter = painterResource(R.drawable.ic_dropdown_selection),
            contentDescription = "",
            modifier = Modifier
                .padding(end = Spacing.spacingXs)
                .align(Alignment.CenterEnd)
                .clickable {
                    // Taps on the text area do not reach this handler, because only the icon has
                    // the clickable modifier.
                    onClick()
                }
        )
    }
}
