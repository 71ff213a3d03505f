/*
 * Hosts the template variables editor and routes its navigation. On first creation it builds a
 * service component from Hilt entry-point dependencies and hands analytics and repositories to the
 * view model. It then starts either an initial or a follow-up load, depending on the view model's
 * action. It listens for results from the spacing and preview screens: spacing edits are forwarded
 * to the view model, and saved preview changes pop this screen. Its Compose screen drives
 * navigation to those screens and returns the edited variables to its caller as a fragment result.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.template.variables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.di2.HiltFragment
import app.di2.setUpFollowup
import app.di2.setUpInitial
import app.di2.TemplateVariablesScreen
import app.di2.TemplateVariablesToPreviewArgs
import app.di2.TemplateVariablesToSpacingArgs
import app.di5.CloudPrintDependencies
import app.di7.ComponentApi
import app.di7.ServiceComponent
import app.printer.spacing.VariablesResultListener
import app.templatepreview.ResultCallback
import app.templatevariables.EditAction
import app.templatevariables.PreviewAction
import app.templatevariables.TemplatePreviewParam
import app.templatevariables.TemplateSpacingParam
import theme.AppTheme.ThemeContent
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

class TemplateVariablesFragment : HiltFragment() {
    private val viewModel by viewModels<TemplateVariablesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null analytics marks setup as already done. The view model outlives configuration
        // changes, so a recreated fragment skips rebuilding the component and reloading.
        if (viewModel.analytics == null) {
            val analyticsDependencies =
                    dagger.hilt.EntryPoints.get(requireActivity(), CloudPrintDependencies::class.java)
            val component =
                    ComponentApi.Factory.instance.create(analyticsDependencies) as ServiceComponent
            viewModel.apply {
                val facilityRepository = component.settings
                val printersRepository = component.connectivity
                analytics = component.analytics

                // A blank action selects the initial load with the reset-preview banner. Any other
                // value selects the follow-up load, which needs the settings and connectivity
                // repositories, and uses the save-preview banner.
                if (action.isBlank()) {
                    setBannerState(
                            PreviewAction.RESET_PREVIEW
                    )

                    launchWithLoading { setUpInitial() }
                } else {
                    setBannerState(
                            PreviewAction.SAVE_PREVIEW
                    )

                    launchWithLoading(
                            { setUpFollowup(
                                    facilityRepository,
                                    printersRepository,
                            ) }
                    )
                }
            }
        }

        // The listener is registered in onCreate, so a result the spacing screen sets under this
        // key is delivered once this fragment is started again. Each such result becomes an
        // EditSpacingResult action on the view model.
        setFragmentResultListener(
                "template_spacing_result",
                VariablesResultListener(
                        onResult = { viewModel.onAction(EditAction.SpacingEvent.EditSpacingResult(it)) }
                )
        )

        setFragmentResultListener(
                "template_preview_template_changes_saved_result",
                ResultCallback(
                        callback = {
                            if (it) {
                                NavHostFragment.findNavController(this@TemplateVariablesFragment).navigateUp()
                            }
                        }
                )
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(
                requireContext()
        ).apply {
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemeContent {
                    // navigateBackWithResult sets the "edit_template_variables_result" bundle
                    // before popping, so the result is pending when the previous destination
                    // resumes. A listener there must read these same four keys.
                    TemplateVariablesScreen(
                            templateVariablesViewModel = viewModel,
                            navigateBack = {
                                NavHostFragment.findNavController(
                                        this@TemplateVariablesFragment).navigateUp()
                            },
                            navigateBackWithResult = { variablesJsonString,
                                                       haveBeenSaved,
                                                       shouldDistributeLogo,
                                                       base64PngLogo ->
                                setFragmentResult("edit_template_variables_result",
                                        bundleOf(
                                                "variablesJsonString" to variablesJsonString,
                                                "haveBeenSaved" to haveBeenSaved,
                                                "shouldDistributeLogo" to shouldDistributeLogo,
                                                "base64PngLogo" to base64PngLogo
                                        )
                                )
                                NavHostFragment.findNavController(
                                        this@TemplateVariablesFragment).navigateUp()
                            },
                            navigatePreviews = { navigateToEditPreview(it) },
                            navigateSpacing = { navigateToEditSpacing(it) },
                    )
                }
            }
        }
    }

    private fun navigateToEditPreview(
            editTemplateParam: TemplatePreviewParam
    ) {
        NavHostFragment.findNavController(
                this).navigate(
                TemplateVariablesToPreviewArgs().apply {
                    // The same templateId fills both preview_template_id and
                    // current_customer_template_id. queue_id takes the first queue id, or an empty
                    // string when the list is empty. The store and queue id lists are converted to
                    // arrays for the argument bundle.
                    arguments.apply {
                        set("template_name", editTemplateParam.templateName)

                        set(
                                "preview_template_id", editTemplateParam.templateId
                        )
                        set(
                                "current_customer_template_id", editTemplateParam.templateId
                        )
                        set("queue_id", editTemplateParam.queueIds.firstOrNull() ?: "")
                        set("locale", editTemplateParam.locale)
                        set("store_ids", editTemplateParam.storeIds.toTypedArray())
                        set("queue_ids", editTemplateParam.queueIds.toTypedArray())
                        set("variables_json_string", editTemplateParam.variablesJsonString)
                    }
                }
        )
    }

    private fun navigateToEditSpacing(
            editSpacingParam: TemplateSpacingParam
    ) {
        // The spacing arguments are passed positionally as template id, variables JSON and locale,
        // so their order must match the TemplateVariablesToSpacingArgs constructor.
        NavHostFragment.findNavController(
                this).navigate(
                TemplateVariablesToSpacingArgs(
                        editSpacingParam.templateId,
                        editSpacingParam.variablesJsonString,
                        editSpacingParam.locale,
                )
        )
    }
}
