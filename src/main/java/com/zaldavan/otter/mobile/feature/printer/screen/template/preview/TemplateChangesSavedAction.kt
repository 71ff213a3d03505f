/*
 * Publishes whether template changes were saved as a fragment result under a fixed key, then
 * navigates up, so the previous destination can read the flag on return.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

class TemplateChangesSavedAction(
    private val fragment: TemplatePreviewFragment
) : (Boolean) -> Unit {

    override fun invoke(saved: Boolean) {
        fragment.setFragmentResult(
            "template_preview_template_changes_saved_result",
            bundleOf("saved" to saved)
        )
        fragment.findNavController().navigateUp()
    }
}
