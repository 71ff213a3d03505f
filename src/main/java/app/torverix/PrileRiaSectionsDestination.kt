/*
 * Shows the print-section list screen inside a nested navigation graph. It takes a view model
 * owned by the parent graph's back-stack entry and gives the screen callbacks that build route
 * strings from group names and the store id. Sync-menu requests go to onRename as a slug and a
 * template id.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import prileria.NavigateToSyncMenuParam
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
internal fun PrileRiaSectionsDestination(
    backStackEntry: NavBackStackEntry,
    onBack: () -> Unit,
    onRename: (String, String) -> Unit,
    navController: NavController,
    storeId: String,
) {
    // Scope the view model to the parent navigation graph.
    val parentEntry = remember(backStackEntry) {
        // This throws if the destination has no parent graph or if that graph's entry is not on
        // the back stack, so the screen must be reached inside a nested graph.
        navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
    }
    val model: PrileRiaSectionsViewModel = hiltViewModel(parentEntry)
    // Remembered per onRename so the lambda stays stable across recompositions.
    val syncMenuToUnsyncedDialog = remember(onRename) {
        { param: NavigateToSyncMenuParam -> onRename(param.ofoSlug, param.originalTemplateId) }
    }
    // URLEncoder writes spaces as '+', so the group-details route swaps them for %20 ("Hot Food"
    // becomes Hot%20Food), while the add-to-group route keeps the encoder's output unchanged.
    PrileRiaSectionsScreen(
        model = model,
        navigateUp = onBack,
        navigateToGroupDetails = { groupName ->
            val encodedGroupName = URLEncoder.encode(groupName, StandardCharsets.UTF_8.toString())
                .replace("+", "%20")
            navController.navigate("print_section/group_details/$encodedGroupName")
        },
        navigateToAddToGroup = { groupName ->
            val encodedGroupName = URLEncoder.encode(
                groupName,
                StandardCharsets.UTF_8.toString()
            )
            navController.navigate(
                route = "print_section/add_to_group/$encodedGroupName"
            )
        },
        navigateToUngrouped = {
            navController.navigate(
                route = "print_section/ungrouped"
            )
        },
        navigateToPreview = {
            navController.navigate("print_section/preview/$storeId")
        },
        navigateToSyncMenu = syncMenuToUnsyncedDialog
    )
}
