/*
 * Each mode picks the pair of string resources, labelRes and hintRes, that the preview's bottom
 * buttons use.
 */
package app.template.state

import androidx.annotation.StringRes

enum class TemplateSaveMode(
    @StringRes val labelRes: Int,
    @StringRes val hintRes: Int,
) {
    CUSTOMIZE_AND_SAVE(
        com.valrerio.otter_merchant.R.string.printer_template_button_select,
        com.valrerio.otter_merchant.R.string.printer_template_button_customize,
    ),
    /**
     * Uses the same two resources as BACK_TO_CUSTOMIZE_AND_SAVE, so the two modes look identical
     * and differ only as enum values.
     */
    CUSTOMIZE_AGAIN_AND_SAVE(
        com.valrerio.otter_merchant.R.string.printer_template_preview_save_and_select,
        com.valrerio.otter_merchant.R.string.printer_template_preview_back_to_edit,
    ),
    BACK_TO_CUSTOMIZE_AND_SAVE(
        com.valrerio.otter_merchant.R.string.printer_template_preview_save_and_select,
        com.valrerio.otter_merchant.R.string.printer_template_preview_back_to_edit,
    )
}
