/*
 * Renders each posted sync-menu view state. When a sync finishes, it either moves on to the
 * sections screen or hands the template id back to whoever asked for it. Error is checked before
 * templateId, so a state that carries both shows the error snackbar and does not navigate.
 */
package com.zaldavan.otter.mobile.printermenu.syncmenu

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import snackbar.SnackbarFactory
import printer.syncmenu.ActionSyncMenuToPrileRiaSections
import binding.SyncMenuTemplateBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

/**
 * Handles the different states of the sync menu [SyncMenuTemplateViewModel.ViewState], updating the UI
 * accordingly. Handles navigation when the [SyncMenuTemplateViewModel.ViewState] indicates that the
 * workflow has completed.
 */
class SyncMenuViewStateHandler(
    private val host: SyncMenuPresenter,
    private val viewModel: SyncMenuTemplateViewModel,
    private val binding: SyncMenuTemplateBinding,
    scope: AutoDisposeScope,
) : (SyncMenuTemplateViewModel.ViewState) -> Unit {

    override fun invoke(state: SyncMenuTemplateViewModel.ViewState) {
        // The service label and icon are refreshed on every state that has a service item,
        // including loading and error states.
        state.serviceModelItem?.apply {
            binding.syncStatusText.text = host.context.getString(R.string.sync_menu_from_service_on_ongoing, host.context.getString(name()))
            binding.serviceIcon.setImageResource(imageRes)
        }

        val dependencies = host.dependencies
        when {
            state.error != null -> {
                dependencies.trackEventWithProperties(
                    "sync_menu_ofo_result",
                    mapOf(
                        "result" to "failure",
                        "reason" to state.error.toString()
                    )
                )
                SnackbarFactory.createErrorSnackbar(binding.rootView, R.string.generic_workflow_unknown_error)
                    .also { host.snackbar = it }
                    .show()
            }

            // A state with neither an error nor a templateId, such as the loading state, changes
            // only the header.
            state.templateId != null -> {
                dependencies.trackEventWithProperties(
                    "sync_menu_ofo_result",
                    mapOf("result" to "success")
                )
                navigateToReadyScreen(state, host, viewModel)
            }
        }
    }

    private fun navigateToReadyScreen(
        completedState: SyncMenuTemplateViewModel.ViewState,
        host: SyncMenuPresenter,
        viewModel: SyncMenuTemplateViewModel,
    ) {
        // This method is called only from the templateId branch, so this assertion holds for that
        // caller.
        val templateId = completedState.templateId!!

        val requestKeyResult = viewModel.args?.getRequestKeyForResult()

        // With a null or blank request key, the flow goes forward to the sections screen. With a
        // key, the template id goes back as a fragment result and this screen pops itself off the
        // back stack.
        if (requestKeyResult.isNullOrBlank()) {
            // serviceModelItem and storeId must both be set on a completed state here, or these
            // non-null assertions throw.
            val serviceSlug = completedState.serviceModelItem!!.serviceSlug
            val storeId = completedState.storeId!!
            host.navigator.navigate(
                ActionSyncMenuToPrileRiaSections(
                    storeId,
                    templateId,
                    serviceSlug
                )
            )
        } else {
            // The result is set before popping, so whatever listens under requestKeyResult
            // receives the bundle with templateId.
            host.fragment.setFragmentResult(
                requestKeyResult,
                bundleOf(
                    "templateId" to templateId
                )
            )
            NavHostFragment.findNavController(host.fragment).popBackStack()
        }
    }
}
