package app.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTypography
import theme.ColorPalette
import theme.Spacing

/**
 * Displays a styled text label.
 *
 * This composable renders a [Text] component with the provided [text],
 * applying a custom text style from [AppTypography.smallStyle] and
 * overriding the text color with [ColorPalette.BlackColor].
 *
 * @param text The string content to display.
 * @param modifier Optional [Modifier] for layout and styling.
 */
@Composable
fun displayLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The provided style reaches the Text below, with the typography color replaced by black.
    ProvideTextStyle(
        value =
            AppTypography.smallStyle.copy(
                color = ColorPalette.BlackColor,
            ),
    ) {
        // Top padding is applied after the caller's modifier, so it sits inside any size or
        // background the caller sets.
        Text(
            text = text,
            modifier = modifier.padding(top = Spacing.g),
        )
    }
}
