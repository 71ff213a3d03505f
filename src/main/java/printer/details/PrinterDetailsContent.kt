/*
 * Lays out the printer details section as a full-width column of three rows, separated by
 * dividers: template, product selection inside a Balloon anchor, and menu sync. All three rows use
 * isTemplateEditable as their selected state. The balloon builder is remembered and configured by
 * BalloonBuilderConfigurer. Whether the balloon appears is decided by showBalloon inside the
 * balloon content.
 */
package printer.details

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.theme.ThemeColors
import com.valrerio.otter_merchant.R
import com.skydoves.balloon.Balloon

@Composable
fun PrinterDetailsContent(
    templateType: String,
    isTemplateEditable: Boolean,
    onTemplateClick: () -> Unit,
    onSyncClick: () -> Unit,
    balloonText: String,
    onBalloonClick: () -> Unit,
    showBalloon: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        PrinterLabelComposables.PrinterLabel(
            title = stringResource(R.string.printer_home_details_label_template_title),
            label = templateType,
            selected = isTemplateEditable,
            onSelect = onTemplateClick
        )
        Divider(color = ThemeColors.divider)
        //region BalloonContent
        val context: Context = LocalContext.current
        // remember keeps one builder across recompositions; without it, each recomposition would
        // build and configure a new Balloon.Builder. Because it has no key, the builder keeps the
        // context from the first composition.
        val builder: Balloon.Builder = remember {
            Balloon.Builder(context).also(BalloonBuilderConfigurer)
        }

        // The content lambda receives the BalloonWindow, so the product selection row can act on
        // the balloon itself.
        com.skydoves.balloon.compose.Balloon(
            modifier = Modifier.fillMaxWidth(),
            builder = builder,
            balloonContent = PrinterDetailsSingletons.balloonContent
        ) { balloonWindow ->
            ProductSelectionBalloonContent(
                balloonWindow,
                balloonText,
                isTemplateEditable,
                onBalloonClick,
                showBalloon
            )
        }
        //endregion
        Divider(color = ThemeColors.divider)

        // The sync row passes an empty label, so only its title carries text.
        PrinterLabelComposables.PrinterLabel(
            title = stringResource(R.string.printer_home_details_label_menu_sync_title),
            label = "",
            selected = isTemplateEditable,
            onSelect = onSyncClick
        )
        Divider(color = ThemeColors.divider)
    }
}
