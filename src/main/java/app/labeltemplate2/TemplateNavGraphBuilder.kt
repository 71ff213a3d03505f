/*
 * Registers two destinations on a navigation graph: a template variables screen and a preview
 * screen. Both take the same TemplateVariablesViewModel, resolved from the back stack entry of the
 * graph that encloses them. So edits made on the variables screen are visible in the preview. On
 * either screen, navigating up pops the back stack and a template-changed notification calls
 * onDone.
 */
package app.labeltemplate2

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables.TemplateVariablesScreen
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables.TemplateVariablesViewModel
import app.printer.labeltemplate.TemplatePreviewScreen

class TemplateNavGraphBuilder(private val state: AnalyticsTracker, private val onDone: () -> Unit, private val navController: NavController) : ((NavGraphBuilder) -> Unit) {
    override fun invoke(builder: NavGraphBuilder) {
        // templateId is declared nullable, so this destination accepts a null template id.
        builder.composable(
            route = variablesRoute(),
            arguments = listOf(navArgument("templateId") { nullable = true }),
        ) { entry ->
            // The view model is scoped to the parent navigation graph so both screens share it
            val parentEntry = remember(entry) {
                // The !! throws if this destination has no parent graph, and getBackStackEntry
                // throws if that graph is not on the back stack. Keying remember on entry stops
                // the lookup from repeating on every recomposition.
                navController.getBackStackEntry(entry.destination.parent!!.id)
            }
            val setting = hiltViewModel<TemplateVariablesViewModel>(parentEntry)

            TemplateVariablesScreen(
                viewModel = setting,
                analytics = state,
                navigateUp = { navController.popBackStack() },
                notifyTemplateChanged = { _ -> onDone() },
                navigateToPreview = {
                    navController.navigate("printer/label/template/preview")
                },
            )
        }

        // Reached through navigateToPreview above, which pushes this fixed route on top of the
        // variables screen.
        builder.composable("printer/label/template/preview") { entry ->
            val parentEntry = remember(entry) {
                navController.getBackStackEntry(entry.destination.parent!!.id)
            }
            // Resolved from the same parent entry, so this returns the instance the variables
            // screen already created rather than a new one.
            val setting = hiltViewModel<TemplateVariablesViewModel>(parentEntry)

            TemplatePreviewScreen(
                templateInteraction = setting,
                analytics = state,
                navigateUp = { navController.popBackStack() },
                notifyTemplateChanged = { onDone() },
            )
        }
    }
}
