/*
 * Compose previews that render UI pieces in the IDE. One shows the modifier group editor with
 * sample price options, and the other shows a text button labelled with the add-item string
 * resource.
 */
package app.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.fenromex.FenroMexEditor
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel
import app.theme.ColorPalette
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Preview
@Composable
fun PriceOptions() {
    Row(modifier = Modifier.background(Colors.background)) {
        // Uses a sample group of three options in which only the first has the flag set to true,
        // runs with no view model and sets expanded to true.
        FenroMexEditor(
            group = FenroMexUiModel(
                name = "Name",
                description = "The description",
                modifiers = mapOf(
                    "1" to FenroMexModifierItemUiModel("Big", "199.00", "$", true),
                    "2" to FenroMexModifierItemUiModel("Medium", "99.00", "$", false),
                    "3" to FenroMexModifierItemUiModel("Small", "9.00", "$", false)
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            viewModel = null,
            expanded = true
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFF0000)
fun TextButton() {
    // The click handler is empty because the preview only shows how the button looks.
    TextButton(
        onClick = { }
    ) {
        Text(
            stringResource(R.string.modifier_group_add_item),
            color = ColorPalette.primaryContainer
        )
    }
}
