package app.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit
import app.codec.m6_2
import androidx.compose.material.ButtonColors
import f1.m4_2
import androidx.compose.material.ButtonElevation
import kotlin.jvm.functions.Function0
import androidx.compose.foundation.BorderStroke
import theme.ColorPalette
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

/**
 * Arguments go to f1.q_2.b by position, so this parameter list must keep that call's order. The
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
    shape: Shape = m4_2.a_11.current.a,
    border: BorderStroke? = m6_2.j(androidx.compose.material.ButtonDefaults.d, ColorPalette.DividerColor),
    colors: ButtonColors = androidx.compose.material.ButtonDefaults.c(Color.i, ColorPalette.PrimaryColor, ColorPalette.SecondaryColor),
    contentPadding: PaddingValues = androidx.compose.material.ButtonDefaults.a,
    content: @Composable RowScope.() -> Unit
) = f1.q_2.b(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)

/**
 * The defaults are the reverse of FilledButton: an elevation from f1.m_2.b() and no border.
 * Arguments are passed by position to f1.q_2.a.
 */
@Composable
fun OutlinedButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = androidx.compose.material.ButtonDefaults.b(),
    shape: Shape = m4_2.a_11.current.a,
    border: BorderStroke? = null,
    colors: ButtonColors = androidx.compose.material.ButtonDefaults.a(
        ColorPalette.PrimaryColor, ColorPalette.BorderColor,
        ColorPalette.SecondaryColor, ColorPalette.ErrorColor
    ),
    contentPadding: PaddingValues = androidx.compose.material.ButtonDefaults.a,
    content: @Composable RowScope.() -> Unit
) = f1.q_2.a(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)

/**
 * ElevatedButton forwards all ten arguments here by position, so reordering these parameters
 * changes what it passes. Content padding defaults to f1.m_2.e rather than the f1.m_2.a used
 * above.
 */
@Composable
fun TextButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = m4_2.a_11.current.a,
    border: BorderStroke? = null,
    colors: ButtonColors = androidx.compose.material.ButtonDefaults.d(
        contentColor = ColorPalette.PrimaryColor, disabledContentColor = ColorPalette.SecondaryColor
    ),
    contentPadding: PaddingValues = androidx.compose.material.ButtonDefaults.e,
    content: @Composable RowScope.() -> Unit
) = f1.q_2.c(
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
    shape: Shape = m4_2.a_11.current.a,
    border: BorderStroke? = null,
    colors: ButtonColors = androidx.compose.material.ButtonDefaults.d(
        contentColor = ColorPalette.OnPrimaryColor,
        disabledContentColor = ColorPalette.OnSecondaryColor
    ),
    contentPadding: PaddingValues = androidx.compose.material.ButtonDefaults.e,
    content: @Composable RowScope.() -> Unit
) = TextButton(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)
