/*
 * Composable text slots for a variable-input dialog: an input label and cancel and done button
 * labels, each backed by a string resource. A private sample composable renders
 * VariableInputDialog with two fixed strings, IgnoreText as its text callback and two empty
 * lambdas. This lets the dialog lay out without any real state or actions.
 */
package app.printer.template

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

/**
 * Unlike the two button labels, this one has no RowScope receiver, so it can fill a slot that is
 * not a row.
 */
@Suppress("ktlint:standard:property-naming")
val InputLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.printer_template_variable_input_label));
};

@Suppress("ktlint:standard:property-naming")
val SecondaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_cancel));
};

@Suppress("ktlint:standard:property-naming")
val PrimaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_done));
};

// Sample content for the preview column
@Suppress("ktlint:standard:property-naming")
private val PreviewContent: @Composable ColumnScope.() -> Unit = {
    VariableInputDialog(
        "\u7528\u6237\u8ba2\u5355\u5907\u6ce8",
        "\u8bf7\u7ed9\u4e94\u661f\u597d\u8bc4\uff0c\u8c22\u8c22\u60a8\uff01",
        IgnoreText,
        {},
        {},
    );
};
