/*
 * Builds the stock DefaultTextFieldColors from ColorPalette entries, values derived from them, and
 * values read from f1.v_2.a_11.current, next to two border-thickness constants. colors() is marked
 * @Composable, so it can only be called from composable code. Each call constructs a new instance.
 */
package app.sheet

import androidx.compose.runtime.Composable
import theme.ColorPalette

/**
 * Contains the default values used by text fields.
 *
 */
object TextFieldDefaults {
    const val FocusedBorderThickness = 2f

    const val UnfocusedBorderThickness = 1f

    /**
     * Creates a [TextFieldColors] that represents the default input text style text field colors
     * used in a text field in different states.
     *
     */
    @Composable
    fun colors(): DefaultTextFieldColors {
        val textColor = ColorPalette.BlackColor
        // Each disabled variant here and below comes from z1.u_2.b on its base color with
        // m50.v_2.m() as the second argument, so it follows its base when that changes.
        val disabledTextColor = z1.u_2.b(textColor, m50.v_2.m())
        val backgroundColor = ColorPalette.OverlayColor
        val focusedBorderColor = ColorPalette.FocusedBorderColor
        val unfocusedBorderColor = ColorPalette.BorderColor
        val errorBorderColor = ColorPalette.ErrorColor
        // Leading and trailing icons use an identical call with a fixed 0.54f second argument, so
        // they start out equal.
        val leadingIconColor = z1.u_2.b(f1.v_2.a_11.current.f(), 0.54f)
        val disabledLeadingIconColor = z1.u_2.b(leadingIconColor, m50.v_2.m())
        val trailingIconColor = z1.u_2.b(f1.v_2.a_11.current.f(), 0.54f)
        val disabledTrailingIconColor = z1.u_2.b(trailingIconColor, m50.v_2.m())
        // Only the error trailing icon gets its own source; the error leading icon reuses
        // leadingIconColor below.
        val errorTrailingIconColor = f1.v_2.a_11.current.b()
        val focusedLabelColor = ColorPalette.IconColor
        val unfocusedLabelColor = ColorPalette.HintColor
        // This line and the next make the same call on unfocusedLabelColor, so the disabled label
        // and disabled placeholder start out equal.
        val disabledLabelColor = z1.u_2.b(unfocusedLabelColor, m50.v_2.m())
        val disabledPlaceholderColor = z1.u_2.b(unfocusedLabelColor, m50.v_2.m())

        // Several states share values. All three backgrounds are backgroundColor, so the
        // background choice in textColor gives the same result in every state. The disabled border
        // matches the unfocused one, and both cursors use textColor.
        return DefaultTextFieldColors(
            textColor = textColor,
            disabledTextColor = disabledTextColor,
            focusedBackgroundColor = backgroundColor,
            unfocusedBackgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor,

            cursorColor = textColor,
            errorCursorColor = textColor,

            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = unfocusedBorderColor,
            errorBorderColor = errorBorderColor,

            leadingIconColor = leadingIconColor,
            disabledLeadingIconColor = disabledLeadingIconColor,
            errorLeadingIconColor = leadingIconColor,

            trailingIconColor = trailingIconColor,
            disabledTrailingIconColor = disabledTrailingIconColor,
            errorTrailingIconColor = errorTrailingIconColor,

            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = unfocusedLabelColor,
            disabledLabelColor = disabledLabelColor,
            errorLabelColor = focusedLabelColor,

            placeholderColor = unfocusedLabelColor,
            disabledPlaceholderColor = disabledPlaceholderColor
        )
    }
}
