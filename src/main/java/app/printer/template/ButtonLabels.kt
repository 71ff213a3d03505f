/*
 * Composable label slots for the print-template buttons, each drawing a single string resource as
 * Text. The RowScope receiver lets them fill button content slots directly. PrintTemplateButtons
 * hands them to showDualButtons in pairs chosen by preview mode.
 */
package app.printer.template

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

@Suppress("ktlint:standard:property-naming")
val PreviewButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_preview));
};

@Suppress("ktlint:standard:property-naming")
val ResetButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_reset));
};

/**
 * Shows the same text as PreviewButton, but save mode pairs this one with ConfirmButton, while
 * reset mode pairs PreviewButton with ResetButton.
 */
@Suppress("ktlint:standard:property-naming")
val PreviewButtonAlt: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_preview));
};

@Suppress("ktlint:standard:property-naming")
val ConfirmButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.printer_template_exit_confirmation_confirm));
};
