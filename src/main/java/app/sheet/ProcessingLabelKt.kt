/*
 * Shows a busy overlay: the outer column fills whatever space the modifier gives it with a
 * half-transparent black layer and centers a fixed-size white box. The box holds a spinner above a
 * text label. The outer click handler does nothing, but it takes taps so they do not reach content
 * under the overlay. The label defaults to a string resource when the caller passes no text.
 */
package app.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import androidx.compose.foundation.background
import theme.ColorPalette

/**
 * The white box keeps this size whatever the length of the text.
 */
val labelWidth = 218.dp

val labelHeight = 190.dp

@Composable
fun showProcessingLabel(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.cn_compose_in_process)
) {
    Column(
        modifier = modifier
            .background(ColorPalette.HalfTransparentBlackColor)
            .clickable(onClick = {}),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Column(
            modifier = Modifier
                .width(width = labelWidth)
                .height(height = labelHeight)
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator()
            // The 16 dp top padding spaces the label from the spinner, and multi-line text is
            // centered.
            Text(
                text = text,
                modifier = Modifier.padding(top = (16).dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}
