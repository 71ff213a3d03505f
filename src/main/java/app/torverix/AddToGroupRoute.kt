/*
 * Composes the group detail screen for the group named in the back stack entry, wiring back and
 * add-to-group navigation and a view model shared through the parent graph.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import app.groupdetail.GroupDetailScreen
import androidx.navigation.NavHostController

/**
 * Group detail destination that shares the parent graph's view model.
 */
@Composable
internal fun AddToGroupRoute(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    val parentEntry = remember(backStackEntry) {
        // Keyed on the entry, so the parent lookup runs once per entry; the !! throws if the
        // destination has no parent graph.
        navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
    }
    val sharedViewModel: PrileRiaSectionsViewModel = hiltViewModel(parentEntry)
    // A missing argument yields an empty name.
    val groupName = backStackEntry.arguments?.getString("groupName") ?: ""

    GroupDetailScreen(
        navigateUp = NavigateBackAction(navController),
        navigateToAddToGroup = AddToGroupAction(navController),
        groupsInteraction = sharedViewModel,
        groupName = groupName
    )
}
