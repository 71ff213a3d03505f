/*
 * Wraps Material's TextButton with the theme's large shape and a text label, taking the caller's
 * modifier so it can be weighted inside DoneButton's row.
 */
package app.bottomsheet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextButton(
    text: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
       // This call resolves to Material's TextButton, not this function, because only that
       // overload takes shape and a trailing content lambda.
       TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = MaterialTheme.shapes.large,
        ) {
            with(ButtonLabelContent(text = text)) { invoke() }
        }
    }
