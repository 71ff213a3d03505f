/*
 * Draws a clickable button that stacks, centered in a column, the icon with an optional badge over
 * it, then the title and an optional sub label.
 */
package app.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha

/**
 * modifier is applied to the inner Column, not the Surface, so size or padding set through it sits
 * inside the clickable area, while onClick and enabled go to the Surface.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun IconTitleButton(
    onClick: Function0<Unit>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badgeContent: (@Composable () -> Unit)? = null,
    subLabelContent: (@Composable () -> Unit)? = null,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit
): Unit = Surface(onClick = onClick, enabled = enabled) {
    // Forces full content alpha for the icon, title and sub label, so an alpha provided further up
    // does not dim them.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
        // Icon with its optional badge, then the title and the optional sub label
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                icon()
                // Drawn after the icon in the same Box, so the badge is layered on top of it; when
                // it is null, only the icon is shown.
                badgeContent?.invoke()
            }
            title()
            subLabelContent?.invoke()
        }
    }
}
