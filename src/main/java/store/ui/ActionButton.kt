package store.ui

import androidx.compose.runtime.Composable
import app.theme2.Colors
import f1.Surface
import app.imageload.Spacer
import u1.Alignment
import u1.Modifier
import w0.Box
import w0.Column
import w0.h
import w0.k
import w0.m

@Composable
fun ActionButton(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // The whole Surface takes onClick, so the icon and the text share one tap target.
    Surface(
        onClick = onClick,
        content = {
            Column(
                modifier = Modifier.m(Colors.actionButtonSize),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is pinned top-start in its Box, so a smaller icon sits in the corner.
                Box(
                    modifier = Modifier.k(Colors.iconSize),
                    contentAlignment = Alignment.TopStart
                ) {
                    icon()
                }
                // The gap between icon and text comes from Colors.iconTextSpacing.
                Spacer(
                    modifier = Modifier.h(Colors.iconTextSpacing),
                )
                text()
            }
        }
    )
}
