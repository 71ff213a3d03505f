/*
 * Draws a clickable card on a Material Tab and styles it from one hasBorder flag: a bordered
 * gradient fill, or a solid background. The same flag becomes the tab's selected state, which
 * decides the content colour. An optional callback reports when the card first enters composition.
 */
package app.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One shape shared by the border and both fills, so outline and background always match.
 */
internal val cardShape = c1.g_2.a(8)
/**
 * contentColor defaults to borderColor with another alpha; defaults are evaluated in order, so it
 * follows any borderColor passed in.
 */
@Composable
internal fun ActionCard(
    hasBorder: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    gradientColors: List<Color> = listOf(
        Color(2145401255),
        Color(4292882030L)
    ),
    backgroundColor: Color = f1.v_2.a_11.current.k(),
    borderColor: Color = LocalContentColor.current,
    contentColor: Color = borderColor.copy(
        alpha = m50.v_2.p()
    ),
    onVisible: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null callback adds no effect; otherwise onVisible runs once on first composition.
    if (onVisible != null) {
        VisibilityEffect(onVisible)
    }
    val shape = cardShape
    // Padding comes first in the chain, so the border and fill are drawn inside the start and end
    // insets.
    val cardModifier = modifier.padding(
        start = startPadding,
        end = endPadding,
    )
    // A bordered card gets a gradient fill, a plain one a solid background.
    val finalModifier = if (hasBorder) {
        cardModifier.border(
            width = 1.dp,
            color = wf.a_2.h,
            shape = shape
        ).background(
            z1.p_2.a_2.a(gradientColors),
            shape
        )
    } else {
        cardModifier.background(
            color = backgroundColor,
            shape = shape
        )
    }
    // Because selected mirrors hasBorder, a bordered card shows content in borderColor and a plain
    // one in contentColor.
    Tab(
        selected = hasBorder,
        onClick = onClick,
        modifier = finalModifier,
        enabled = enabled,
        interactionSource = interactionSource,
        selectedContentColor = borderColor,
        unselectedContentColor = contentColor,
        content = content,
    )
}
