/*
 * Lays out a bottom bar with a heading that takes all spare width and, pushed to the right end, a
 * preview button and a save button. Both buttons only forward clicks to the caller's lambdas, and
 * no state is kept here.
 */
package app.dravarex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drilldown.BannerButton
import androidx.compose.material.OutlinedButton as FilledButton
import app.theme.AppTypography
import app.theme2.Colors
import com.valrerio.otter_merchant.R
import dimens.Dimens

@Composable
internal fun PreviewAndSave(
    onPreviewClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // The minimum height comes from Dimens, so the bar keeps at least that height even when its
    // content is shorter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.bottomBarMinHeight)
            .background(Color(0xFFEFEFEF))
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the heading whatever width the buttons leave, so long text wraps
        // instead of pushing them off screen.
        Text(
            text = stringResource(id = R.string.printer_template_sections_in_edit),
            modifier = Modifier.weight(1f),
            color = Colors.textPrimary,
            style = AppTypography.heading,
        )
        // FilledButton is the import alias of material OutlinedButton, so this draws an outlined
        // button despite the name.
        FilledButton(
            onClick = onPreviewClick,
            modifier = Modifier.heightIn(min = 48.dp),
        ) { OutlinedButtonLabelContent() }
        Spacer(modifier = Modifier.width(12.dp))
        BannerButton(
            labelRes = R.string.printer_template_sections_save,
            onClick = onSaveClick,
        )
    }
}
