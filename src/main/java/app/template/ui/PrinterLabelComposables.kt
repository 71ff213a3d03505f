/*
 * Provides shared composable lambdas for the template picker's title and done-button text, each
 * resolving a string resource at composition time. It also holds a private sample column that
 * renders TemplateListContent with fixed data.
 */
package app.template.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

val itemLabelComposable: @Composable (() -> Unit) = {
    Text(text = stringResource(R.string.printer_label_template_selection_item_label))
}

val doneButtonComposable: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.printer_label_template_selection_done))
}

/**
 * The callbacks are empty, so taps change nothing, and selectedIndex 1 marks the second of the
 * four fixed names.
 */
private val previewColumn: @Composable ColumnScope.() -> Unit = {
    TemplateListContent(
        templateNames = listOf("宽40mm*高30mm", "宽50mm*高30mm", "宽50mm*高40mm", "宽60mm*高40mm"),
        selectedIndex = 1,
        onItemClick = {},
        onCancelClick = { },
        onDoneClick = { }
    )
}
