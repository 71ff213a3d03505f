/*
 * Draws the print preview screen: a scaffold with a top bar, a grey scrolling area with the
 * preview image decoded from a base64 string in the UI state, and an error snackbar. Back presses
 * on the top bar send BackTarget, and closing the error sends CloseTarget, both through the single
 * action callback. PreviewContent creates one snackbar host state and passes it to both the
 * scaffold and Error, so the snackbar that Error shows appears in the scaffold.
 */
package app.prileria.preview

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.image.state.PreviewImage
import app.printui.PrintSegmentTopBar
import app.sheet.CssScaffold
import app.preview.PageErrorState
import app.preview.NavigationTarget as PreviewUiAction
import app.preview.PreviewUiState
import com.valrerio.otter_merchant.R

@Composable
fun Error(
    snackbarHostState: SnackbarHostState,
    pageError: PageErrorState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    if (pageError == PageErrorState.NoPageError) {
        // Keyed on the host state, so the effect starts once while this branch stays composed and
        // recomposition does not restart it. showSnackbar suspends until the snackbar goes away,
        // and only then is onDismiss called.
        LaunchedEffect(snackbarHostState) {
            val errorMessage =
                context.getString(R.string.generic_workflow_unknown_error)
            val actionLabel = context.getString(R.string.button_dismiss)
            // Whether dismissed or the action is tapped, the screen is closed.
            snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Indefinite
            )
            onDismiss()
        }
    }
}

@Composable
fun PreviewContent(state: PreviewUiState, on: (PreviewUiAction) -> Unit) {
  // Remembered so the same host survives recomposition; a new one would lose a snackbar that is
  // showing.
  val snackbarHostState = remember { SnackbarHostState() }


  CssScaffold(
    modifier = Modifier.fillMaxSize(),
    isLoading = state.isLoading,
    scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
    topBar = {
      PrintSegmentTopBar(onNavigateUpClick = { on(PreviewUiAction.BackTarget) })
    },
    content = {
      Column(modifier = Modifier.fillMaxSize()) {
        Box(
          modifier = Modifier
            .background(Color(0xFFE5E5E5))
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState()),
          contentAlignment = Alignment.Center
        ) {
          // A blank string means there is no preview, so nothing is decoded or drawn.
          if (state.base64PreviewImage.isNotBlank()) {
            // The decoded bytes are cached by the string, so decoding runs again only when a new
            // preview string arrives, not on each recomposition.
            val byteArray = remember(state.base64PreviewImage) {
              Base64.decode(state.base64PreviewImage, Base64.DEFAULT)
            }
            PreviewImage(
              bytes = byteArray,
              contentDescription = null,
              modifier = Modifier.fillMaxSize().padding(16.dp),
              contentScale = ContentScale.Crop
            )
          }
        }
      }
    }
  )

  // A null pageError shows no error.
  state.pageError?.let {
    Error(
        snackbarHostState = snackbarHostState,
        pageError = it,
        onDismiss = { on(PreviewUiAction.CloseTarget) })
  }
}
