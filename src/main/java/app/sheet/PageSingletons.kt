/*
 * Keeps default composable lambdas as object properties, so each is built once and every read
 * returns the same instance. Icon slots draw drawable resources through IconPainter or a 48.dp
 * Placeholder, the three title slots show the same fixed text, and the body slot emits nothing.
 * PreviewColumnLambda feeds those title lambdas to the small, medium and large bars of
 * BatchCompleteContext.
 */
package app.sheet

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.imageload.Preconditions
import com.valrerio.otter_merchant.R
import theme.ColorPalette
import w0.m

internal object PageSingletons {
    // region DEFAULTS
    val PageEmptyIconSingleton: (@Composable w0.f1_2.() -> Unit) =
        @Composable { Preconditions.Placeholder(
            Modifier.m(48.dp)
        ) }

    /**
     * Uses IconPainter's default tint, unlike CloseButtonSingleton, which sets BlackColor
     * explicitly.
     */
    val NavigateUpSingleton: @Composable () -> Unit = {
        IconPainter(
            icon = painterResource(R.drawable.compose_ic_navigate_up_sharp)
            )
    }

    /**
     * Same 48.dp placeholder as PageEmptyIconSingleton, minus the receiver.
     */
    val PageMenuSingleton: @Composable () -> Unit = {
        Preconditions.Placeholder(
            Modifier.m(48.dp)
        )
    }
    // endregion

    // region CLOSE_BUTTON
    val CloseButtonSingleton: @Composable () -> Unit =
        @Composable { IconPainter(icon = painterResource(R.drawable.compose_ic_close_sharp),
            tint = ColorPalette.BlackColor) }
    // endregion

    // region BODY
    val PageBodySingleton: @Composable w0.f1_2.() -> Unit = { }
    // endregion

    // region TEXTS
    val PageTitleSmallSingleton: @Composable () -> Unit =
        @Composable {
            Text(text = "Page Title")
        }

    val PageTitleMediumSingleton: @Composable () -> Unit =
        @Composable { Text(text = "Page Title")
        }

    val PageTitleLargeSingleton: @Composable () -> Unit =
        @Composable {
            Text(text = "Page Title")
        }
    // endregion

    val PreviewColumnLambda: (@Composable w0.t_2.() -> Unit) = @Composable {
        // Each bar receives a title lambda as its icon argument; only the small bar gets a close
        // action.
        BatchCompleteContext.SmallTopBar(
            icon = PageTitleSmallSingleton,
            close = NoOpAction,
        )
        BatchCompleteContext.MediumTopBar(
            icon = PageTitleMediumSingleton,
            trailerIcon = NoOpCallback,
        )
        BatchCompleteContext.LargeTopBar(
            icon = PageTitleLargeSingleton,
        )
    }
}
