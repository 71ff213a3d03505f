/*
 * Callback that pops one step off the fragment's navigation back stack when invoked.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

import androidx.navigation.fragment.findNavController

class NavigateUpAction(private val fragment: TemplatePreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
