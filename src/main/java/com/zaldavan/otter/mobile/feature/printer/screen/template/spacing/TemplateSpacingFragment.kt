/*
 * Hosts the line-spacing editor as a Compose screen inside a fragment and connects its two
 * callbacks to navigation. One callback simply pops back. The other first publishes the edited
 * variables as a fragment result under "template_spacing_result" and then pops back, so the result
 * is already pending for a listener when this destination leaves.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.spacing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.printer.spacing.HiltSpacingFragment
import app.printer.spacing.TemplateSpacingScreen
import theme.AppTheme.ThemeContent
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.setFragmentResult

class TemplateSpacingFragment : HiltSpacingFragment() {
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing on view tree lifecycle destruction ties the composition to the fragment's
        // view, so it is torn down when that view is destroyed rather than when the window
        // detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemeContent {
                TemplateSpacingScreen(
                    navigateUp = {
                        NavHostFragment.findNavController(this@TemplateSpacingFragment).navigateUp()
                    },
                    passResult = {
                        setFragmentResult("template_spacing_result",
                            bundleOf(
                                "variablesJsonString" to it
                            )
                        )
                        NavHostFragment.findNavController(this@TemplateSpacingFragment).navigateUp()
                    },
                )
            }
        }
    }
}
