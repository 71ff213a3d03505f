/*
 * Draws a failure screen with a fixed title and subtitle, then an image and an explanation taken
 * from the state, and a full-width button at the bottom. It keeps no state of its own: text comes
 * from string resources and the two resource ids in the state. User input leaves only through the
 * on callback. The top bar and the button both send WifiAction.Empty.
 */
package app.printer.oneclick

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import com.valrerio.otter_merchant.R
import navigation.TopAppBar
import wifi.state.OneClickFindWifiFailedViewState
import wifi.state.WifiAction

@Composable
fun PrinterOneClickFailedScreen(
  state: OneClickFindWifiFailedViewState,
  on: (WifiAction) -> Unit,
) {
  // The outer column fills the screen and paints the theme background, and its three children
  // stack from top to bottom.
  Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
    // The back callback sends the same action as the button, so whoever receives on cannot tell
    // the two apart by the action alone.
    TopAppBar({ on(WifiAction.Empty) })
    // The header is only as tall as its content, so SpaceBetween has no spare height to share and
    // the texts and spacers simply stack.
    Column(
      modifier = Modifier.fillMaxWidth().padding(10.dp),
      verticalArrangement = Arrangement.SpaceBetween,
    ) {
      Text(
        text = stringResource(R.string.printer_one_click_failed_find_wifi_title),
        style = TextStyles.typography.displayMedium,
      )
      // The 10 dp spacers separate the title from the subtitle and the header from the body.
      Spacer(Modifier.height(10.dp))
      Text(
        text = stringResource(R.string.printer_one_click_failed_find_wifi_subtitle),
        style = TextStyles.titleLarge,
      )
      Spacer(Modifier.height(10.dp))
    }
    // fillMaxHeight takes the height the header leaves over. SpaceBetween then holds the image
    // block at the top and the button at the bottom edge.
    Column(
      modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(10.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Column(modifier = Modifier.fillMaxWidth()) {
        // state.descPicture must be a drawable resource id. Crop scales the image to cover the
        // full-width box and trims what overflows. A null description marks the image as
        // decorative.
        Image(
          painter = painterResource(state.descPicture),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth().padding(10.dp),
          contentScale = ContentScale.Crop,
        )
        // state.descriptionRes must be a string resource id.
        Text(
          text = stringResource(state.descriptionRes),
          textAlign = TextAlign.Center,
          style = TextStyles.titleLarge,
        )
      }
      // One parsed colour fills both the border and the background. parseColor throws
      // IllegalArgumentException on a malformed string and runs on every composition.
      OutlinedButton(
        onClick = { on(WifiAction.Empty) },
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(
          ButtonDefaults.OutlinedBorderSize,
          Color(android.graphics.Color.parseColor("#E06E4D")),
        ),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = Color(android.graphics.Color.parseColor("#E06E4D")),
        ),
        content = PrinterOneClickFailedSingletons.outlinedButtonContent,
      )
    }
  }
}
