/*
 * Shows a busy overlay: a backdrop in the more90p palette colour fills the space the caller's
 * modifier gives it. It centres a fixed-size white box holding a spinner above a message. The
 * message defaults to the in_process string resource, so callers pass text only to change it.
 */
package app.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Composable
fun ProcessingStatus(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.in_process)
){

    // The empty clickable handler makes the backdrop take taps itself and ignore them. Its size
    // comes only from the caller's modifier.
    Column (
        modifier = modifier.background(color =  ColorPalette.more90p).clickable { },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ){
        // The box is sized by Dimens, not by its content, so the message must fit within
        // loadingBoxWidth and loadingBoxHeight.
        Column(
            modifier = Modifier
                .width(Dimens.loadingBoxWidth)
                .height(Dimens.loadingBoxHeight)
                .background(color = Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // No progress value is passed, so the spinner is indeterminate.
            CircularProgressIndicator()

            Text(
                modifier = Modifier.padding(top = Colors.e),
                text = text,
                textAlign = TextAlign.Center,
                style = TextStyles.text_20
            )
        }
    }
}
