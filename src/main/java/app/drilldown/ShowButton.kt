/*
 * Wraps Material's Button so that callers choose all four colours and pass a string resource. The
 * label is centred and styled text_18. Colors.b serves as both the corner radius and the label's
 * top and bottom padding.
 */
package app.drilldown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.TextStyles
import app.theme2.Colors

/**
 * Filled button in the form of BannerButton whose fill and label colours are given, each with its
 * disabled counterpart (the category list's footer buttons, the print sections' add-group button).
 */
@Composable
fun showButton(
    onClick: () -> Unit,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
) {
    // buttonColors switches to the disabled pair when enabled is false, and the button then
    // ignores clicks.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Colors.b),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
    ) {
        // Inside the button's row scope, align(Alignment.Bottom) puts the label at the row's
        // bottom edge; the padding keeps it clear of that edge.
        Text(
            modifier = Modifier.padding(top = Colors.b, bottom = Colors.b).align(Alignment.Bottom),
            text = stringResource(id = text),
            textAlign = TextAlign.Center,
            style = TextStyles.text_18,
        )
    }
}
