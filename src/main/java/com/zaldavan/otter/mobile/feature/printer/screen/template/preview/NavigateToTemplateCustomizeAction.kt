/*
 * Turns the preview screen's edit parameters into navigation arguments and navigates to the
 * variables editor through the fragment's NavController. The fragment is held for as long as the
 * action exists.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

import androidx.navigation.fragment.findNavController
import app.templatepreview.PreviewToEditNavParams
import app.templatepreview.TemplatePreviewToVariablesArgs

class NavigateToTemplateCustomizeAction(private val fragment: TemplatePreviewFragment) :
    (PreviewToEditNavParams) -> Unit {

    override fun invoke(args: PreviewToEditNavParams) {
        val navController = fragment.findNavController()
        val safeArgs = TemplatePreviewToVariablesArgs()
        val arguments = safeArgs.arguments
        arguments["template_name"] = args.templateName
        arguments["preview_template_id"] = args.previewTemplateId
        arguments["variables_json_string"] = args.variablesJsonString
        arguments["locale"] = args.locale
        // Lists become string arrays, the same type TemplatePreviewViewModel reads back for the
        // store_ids and queue_ids keys.
        arguments["store_ids"] = args.storeIds.toTypedArray()
        arguments["queue_ids"] = args.queueIds.toTypedArray()
        navController.navigate(safeArgs)
    }
}
