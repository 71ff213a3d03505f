/*
 * Renders one row that pairs a text label with a checkbox, where the caller holds the checked
 * state and learns of toggles through onCheckedChange, along with the row's key. A null label
 * turns both the text and the checkbox into a shimmering placeholder, so the row can be shown
 * before its data arrives. A null key keeps the checkbox disabled.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.Colors
import app.theme3.ColorTokens
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/** Labeled checkbox row; shows a placeholder while the label is missing. */
@Composable
fun CheckboxField(
    key: String? = null,
    label: String? = null,
    checked: Boolean? = null,
    onCheckedChange: (String, Boolean) -> Unit = { _, _ -> }
) {
    // The text has weight 1f, so it takes all the width the spacer and checkbox leave, and a long
    // label wraps instead of pushing the checkbox out of the row.
    Row {
        Text(
            text = label ?: "",
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .placeholder(
                    visible = label == null,
                    color = ColorTokens.placeholder,
                    shape = MaterialTheme.shapes.large,
                    highlight = PlaceholderHighlight.shimmer(ColorTokens.placeholderHighlight),
                ),
            color = ColorTokens.colorTransparentBlack,
            style = MaterialTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.size(Colors.tinySpacing))
        // A null checked shows as unchecked. The callback gets the Checkbox's requested value, and
        // the box only changes once the caller passes that value back in as checked.
        Checkbox(
            checked = checked ?: false,
            onCheckedChange = { onCheckedChange(key ?: "", it) },
            modifier = Modifier.placeholder(
                visible = label == null,
                color = ColorTokens.placeholder,
                shape = MaterialTheme.shapes.large,
                highlight = PlaceholderHighlight.shimmer(ColorTokens.placeholderHighlight),
            ),
            enabled = key != null,
            colors = CheckboxDefaults.colors(uncheckedColor = ColorTokens.alphaMedium)
        )
    }
}
