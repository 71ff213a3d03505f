/*
 * Shows the ungrouped sections for a destination inside the sections graph. It reads and changes
 * the same graph-scoped view model as the other section screens, and going back pops the stack.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.tellanex.UngroupedScreen

/**
 * Ungrouped section screen
 */
@Composable
fun UngroupedSectionScreen(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // The view model is shared through the entry of the parent navigation graph.
    val parentEntry = remember(backStackEntry) {
        // Recomputed only for a new backStackEntry; the !! throws when the destination is not
        // nested in a graph.
        navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
    }
    val viewModel = hiltViewModel<PrileRiaSectionsViewModel>(parentEntry)
    UngroupedScreen(groupsInteraction = viewModel, navigateUp = OnBackAction(navController))
}
