package app.printer.template

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The design system's card, as the variable groups call it: Material's Card with the given shape and border. */
@Composable
fun CssCard(
    modifier: Modifier = Modifier,
    shape: Shape,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Card(modifier = modifier, shape = shape, border = border, content = content)
