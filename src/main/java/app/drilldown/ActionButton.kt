/*
 * Draws an outlined Material button whose text colour and border colour both follow the enabled
 * flag. The caller must give enabled and disabled colours for text and border. The background
 * comes from a ButtonColors value, which defaults to a white fill with a disabled fill read from a
 * colour resource.
 */
package app.drilldown

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R

/**
 * The colors default is only built when the caller leaves it out, so colorResource runs only in
 * that case. The four colour arguments for text and border have no defaults.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textColor: Color,
    disabledTextColor: Color,
    borderColor: Color,
    disabledBorderColor: Color,
    colors: ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = Color.White,
            disabledBackgroundColor = colorResource(id = R.color.interactiveFillInverseDisabled)
        )
) {
    // The border is rebuilt on each composition at a fixed 1.dp width: enabled picks borderColor
    // and disabled picks disabledBorderColor.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Colors.b),
        enabled = enabled,
        colors = colors,
        border = BorderStroke(1.dp, if (enabled) borderColor else disabledBorderColor),
    ) {
        // An explicit text colour overrides the content colour from Button, so a disabled button
        // shows disabledTextColor instead of a tint taken from colors. align is available because
        // Button content runs in a row scope.
        Text(
            modifier = Modifier.padding(top = Colors.b, bottom = Colors.b).align(Alignment.Bottom),
            text = stringResource(id = labelRes),
            color = if (enabled) textColor else disabledTextColor,
            textAlign = TextAlign.Center,
            style = TextStyles.text_18)
    }
}
