/*
 * Composes AddToGroupScreen with the view model scoped to the parent navigation graph, so it
 * shares one view model instance with sibling destinations in that graph, and dismisses by popping
 * the back stack.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import androidx.navigation.NavHostController
import app.printsection.AddToGroupScreen

/**
 * Sections host destination that shares the parent graph's view model.
 */
@Composable
internal fun PrileRiaSectionsRoute(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    val parentEntry = remember(backStackEntry) {
        // Remembered per entry; the !! throws when the destination sits outside a nested graph.
        navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
    }
    val sharedViewModel: PrileRiaSectionsViewModel = hiltViewModel(parentEntry)

    AddToGroupScreen(
        groupsInteraction = sharedViewModel,
        navigateUp = DismissScreenAction(navController)
    )
}
