package app.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit
import app.codec.m6_2
import f1.l_2
import f1.m4_2
import f1.n_2
import kotlin.jvm.functions.Function0
import s0.s_2
import theme.ColorPalette
import u1.Modifier
import w0.f1_2
import w0.w0_2
import z1.n0
import z1.u_2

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
    elevation: n_2? = null,
    shape: n0 = m4_2.a_11.current.a,
    border: s_2? = m6_2.j(f1.m_2.d, ColorPalette.DividerColor),
    colors: l_2 = f1.m_2.c(u_2.i, ColorPalette.PrimaryColor, ColorPalette.SecondaryColor),
    contentPadding: w0_2 = f1.m_2.a,
    content: @Composable f1_2.() -> Unit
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
    elevation: n_2? = f1.m_2.b(),
    shape: n0 = m4_2.a_11.current.a,
    border: s_2? = null,
    colors: l_2 = f1.m_2.a(
        ColorPalette.PrimaryColor, ColorPalette.BorderColor,
        ColorPalette.SecondaryColor, ColorPalette.ErrorColor
    ),
    contentPadding: w0_2 = f1.m_2.a,
    content: @Composable f1_2.() -> Unit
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
    elevation: n_2? = null,
    shape: n0 = m4_2.a_11.current.a,
    border: s_2? = null,
    colors: l_2 = f1.m_2.d(
        contentColor = ColorPalette.PrimaryColor, disabledContentColor = ColorPalette.SecondaryColor
    ),
    contentPadding: w0_2 = f1.m_2.e,
    content: @Composable f1_2.() -> Unit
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
    elevation: n_2? = null,
    shape: n0 = m4_2.a_11.current.a,
    border: s_2? = null,
    colors: l_2 = f1.m_2.d(
        contentColor = ColorPalette.OnPrimaryColor,
        disabledContentColor = ColorPalette.OnSecondaryColor
    ),
    contentPadding: w0_2 = f1.m_2.e,
    content: @Composable f1_2.() -> Unit
) = TextButton(
    onClick, modifier, enabled, interactionSource, elevation,
    shape, border, colors, contentPadding, content
)
