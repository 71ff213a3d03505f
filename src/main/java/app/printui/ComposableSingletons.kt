/*
 * Holds composable lambdas as shared values so each is built once. The close icon is used by the
 * top bar. The preview wraps the top bar in a Surface, with a handler that does nothing.
 */
package app.printui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import theme.ColorPalette
import com.valrerio.otter_merchant.R

object ComposableSingletons {

  val contentLambda: @Composable () -> Unit = {
    PrintSegmentTopBar(
      onNavigateUpClick = EmptyLambda,
    )
  }

  val closeIconLambda: @Composable () -> Unit =
    {
      Icon(
        painter = painterResource(id = R.drawable.compose_ic_close_sharp),
        contentDescription = null,
        tint = ColorPalette.BlackColor,
      )
    }

  val previewLambda: @Composable () -> Unit = {
    Surface(content = contentLambda)
  }
}
