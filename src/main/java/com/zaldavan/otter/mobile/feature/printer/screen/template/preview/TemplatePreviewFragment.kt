/*
 * Shows a template preview screen as a fragment whose UI is a Compose tree. On creation it builds
 * a component from the activity's CloudPrintDependencies entry point and hands its analytics,
 * settings and connectivity to the view model. It then forwards results from the variable-editing
 * screen, keyed by a fixed request string, to the view model as an edit event. The view renders
 * TemplatePreviewContent inside AppTheme.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.di7.ComponentApi
import app.di7.ServiceComponent
import app.di5.CloudPrintDependencies
import dagger.hilt.EntryPoints
import app.template.state.PreviewEvent
import app.templatepreview.TemplatePreviewFragmentBase
import theme.AppTheme
import variables.EditVariablesResultListener

class TemplatePreviewFragment : TemplatePreviewFragmentBase() {

    /**
     * The view model is scoped to this fragment and outlives configuration changes, so it can
     * already be set up when onCreate runs again.
     */
    internal val viewModel: TemplatePreviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Provide the view model's dependencies only once
        if (viewModel.analytics == null) {
            // requireActivity throws if the fragment is not attached to an activity.
            val dependencies = EntryPoints.get(requireActivity(), CloudPrintDependencies::class.java)
            // The cast throws if the created component is not a ServiceComponent.
            val component = ComponentApi.Factory.instance.create(dependencies) as ServiceComponent
            viewModel.setUp(
                component.analytics,
                component.settings,
                component.connectivity
            )
        }

        // Listen for the edited template variables
        setFragmentResultListener(
            "edit_template_variables_result",
            EditVariablesResultListener { variablesJsonString: String, haveBeenSaved: Boolean, shouldDistributeLogo: Boolean, base64PngLogo: String ->

                viewModel.onAction(
                    PreviewEvent.EditEvent.EditResult(
                        variablesJsonString,
                        haveBeenSaved,
                        shouldDistributeLogo,
                        base64PngLogo
                    )
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is created in code, so there is no layout file to inflate.
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Passing the fragment lets the content reach the internal viewModel.
                    TemplatePreviewContent(this@TemplatePreviewFragment)
                }
            }
        }
    }
}
