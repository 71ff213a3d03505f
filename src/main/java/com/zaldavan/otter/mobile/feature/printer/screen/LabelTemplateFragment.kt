/*
 * Hosts a Compose label-template flow inside a fragment, passing it the facility, store ids and
 * locale from the navigation arguments, plus analytics from a component built over the activity's
 * Hilt entry point. Going back just pops the back stack. A template change first sets a fragment
 * result under the caller's request key with "templateChanged" true, then pops, so the caller
 * learns of the change after returning.
 */
package com.zaldavan.otter.mobile.feature.printer.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.labeltemplate2.LabelTemplateFragmentArgs
import app.labeltemplate2.LabelTemplateFragmentBase
import app.labeltemplate2.showLabelTemplateFlow
import dagger.hilt.EntryPoints
import app.di5.CloudPrintDependencies
import theme.AppTheme
import app.di7.ComponentApi.Factory as ServiceComponent

class LabelTemplateFragment : LabelTemplateFragmentBase() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View =
      ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so composed state
        // ends with the view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Lazy delegate: arguments are read only when the composition first uses them.
        val navArgs by navArgs<LabelTemplateFragmentArgs>()
        setContent {
          AppTheme {
            // navigateUp is remembered with the fragment as key, so recompositions keep passing
            // the same lambda instance.
            showLabelTemplateFlow(
                facilityId = navArgs.facilityId,
                storeIds = navArgs.storeIds.toList(),
                locale = navArgs.locale,
                analytics =
                    ServiceComponent.create(
                            EntryPoints.get(
                                requireActivity(), CloudPrintDependencies::class.java))
                        .analytics,
                navigateUp =
                    remember(this@LabelTemplateFragment) {
                      { this@LabelTemplateFragment.findNavController().popBackStack() }
                    },
                notifyTemplateChanged = {
                  setFragmentResult(
                      navArgs.requestKey,
                      bundleOf("templateChanged" to true),
                  )
                  this@LabelTemplateFragment.findNavController().popBackStack()
                },
            )
          }
        }
      }
}
