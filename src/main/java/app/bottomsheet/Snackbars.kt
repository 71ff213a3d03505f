/*
 * Draws snackbars. The host hands each SnackbarData it shows to the shared snackbarContent lambda,
 * which calls showSnackbar. showSnackbar draws a padded surface with rounded corners in the
 * theme's color tokens, holding a WarningIconRow.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.Dimens
import app.theme3.ColorTokens

object Snackbars {

  @Composable
  fun showSnackbarHost(hostState: SnackbarHostState) {
    // SnackbarHost shows only the current snackbar of hostState; others requested on the same
    // state wait until it is dismissed or times out.
    SnackbarHost(snackbar = SnackbarSingletons.snackbarContent, hostState = hostState)
  }

  @Composable
  fun showSnackbar(
    text: String,
    onClick: () -> Unit,
  ) {
    Surface(
        modifier = Modifier.padding(Dimens.spacingMedium),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        color = ColorTokens.colorTransparentBlack,
        contentColor = ColorTokens.colorWhiteOpaque) {
      WarningIconRow(text = text, onClick = onClick).invoke()
    }
  }
}
