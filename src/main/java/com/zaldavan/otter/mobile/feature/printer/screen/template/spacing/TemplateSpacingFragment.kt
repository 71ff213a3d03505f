package com.zaldavan.otter.mobile.feature.printer.screen.template.spacing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.t3_2
import androidx.core.os.bundleOf
import app.printer.spacing.HiltSpacingFragment
import app.printer.spacing.TemplateSpacingScreen
import theme.ThemeContent
import androidx.navigation.fragment.NavHostFragment

class TemplateSpacingFragment : HiltSpacingFragment() {
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(t3_2.b_2.a)
        setContent {
            ThemeContent {
                // onResult puts the serialized variables under "variablesJsonString" with the key
                // "template_spacing_result". TemplateVariablesFragment listens on that same key.
                // onResult then makes the same call as navigateBack.
                TemplateSpacingScreen(
                    navigateBack = {
                        NavHostFragment.findNavController(this@TemplateSpacingFragment).t()
                    },
                    onResult = {
                        c3.i_2.L(
                            bundleOf(
                                "variablesJsonString" to it
                            ), this@TemplateSpacingFragment, "template_spacing_result"
                        )
                        NavHostFragment.findNavController(this@TemplateSpacingFragment).t()
                    },
                )
            }
        }
    }
}
