/*
 * Shows the section preview for a destination inside the sections graph. It uses the view model
 * owned by that graph, so it sees the same state as the sibling screens.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import app.prileria.preview.PreviewScreen

/**
 * Preview section screen
 */
@Composable
fun PreviewSectionScreen(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // The view model is shared through the entry of the parent navigation graph.
    val parentEntry = remember(backStackEntry) {
        // The lookup reruns only when backStackEntry changes; the !! throws if the destination has
        // no parent graph.
        navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
    }
    val viewModel = hiltViewModel<PrileRiaSectionsViewModel>(parentEntry)
    PreviewScreen(groupsInteraction = viewModel, navigateUp = OnBackAction(navController))
}
