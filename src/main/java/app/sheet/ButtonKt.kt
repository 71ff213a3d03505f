package app.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ButtonElevation
import kotlin.Function0
import androidx.compose.foundation.BorderStroke
import theme.ColorPalette
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

/**
 * Arguments go to material OutlinedButton by position, so this parameter list must keep that call's order. The
 * default interactionSource is remembered per call site, so it survives recomposition. Pass one in
 * to observe presses from outside. By default this button has a DividerColor border and no
 * elevation.
 */
@Composable
fun FilledButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = BorderStroke(ButtonDefaults.OutlinedBorderSize, ColorPalette.DividerColor),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(Color.White, ColorPalette.PrimaryColor, ColorPalette.SecondaryColor),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material.OutlinedButton(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)

/**
 * The defaults are the reverse of FilledButton: an elevation from ButtonDefaults.elevation() and no border.
 * Arguments are passed by position to material Button.
 */
@Composable
fun OutlinedButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        ColorPalette.PrimaryColor, ColorPalette.BorderColor,
        ColorPalette.SecondaryColor, ColorPalette.ErrorColor
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material.Button(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)

/**
 * ElevatedButton forwards all ten arguments here by position, so reordering these parameters
 * changes what it passes. Content padding defaults to TextButtonContentPadding rather than the ContentPadding used
 * above.
 */
@Composable
fun TextButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = ColorPalette.PrimaryColor, disabledContentColor = ColorPalette.SecondaryColor
    ),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) = androidx.compose.material.TextButton(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)

// A TextButton with the on-primary palette as its default colors.
@Composable
fun ElevatedButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = ColorPalette.OnPrimaryColor,
        disabledContentColor = ColorPalette.OnSecondaryColor
    ),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) = TextButton(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)
