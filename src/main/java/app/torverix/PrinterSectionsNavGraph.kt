/*
 * Builds the navigation host for the printer template sections flow. It starts at a temporary
 * destination and nests the section screens in one graph whose route carries the store id. Routes
 * are built from the constants below as print_section plus a suffix. Nested screens use the
 * graph's back stack entry as the owner of their shared view model.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navigation

private const val STORE_ID = "storeId"

/**
 * This is the placeholder form of the argument, as in print_section/preview/{storeId} before a
 * real id is filled in.
 */
private const val STORE_ID_ARG = "{$STORE_ID}"

private const val GROUP_NAME_ARG = "{groupName}"

// Root
private const val PRINT_SECTION_ROOT = "print_section"

private const val SECTIONS_ROOT = "/sections"

private const val GROUP_DETAILS_ROOT = "/group_details"

private const val ADD_TO_GROUP_ROOT = "/add_to_group"

private const val UNGROUPED_DETAILS_ROOT = "/ungrouped"

private const val PREVIEW_SECTION_ROOT = "/preview"

/**
 * Appended to the root, it gives the start route print_section_temporary.
 */
private const val TEMP_ROOT = "_temporary"

/**
 * Navigation graph of the printer template sections flow.
 */
@Composable
fun PrinterSectionsNavGraph(
    storeId: String,
    navigateToSyncMenu: (String, String) -> Unit,
    navigateUp: () -> Unit,
) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "$PRINT_SECTION_ROOT$TEMP_ROOT",
        modifier = Modifier,
    ) {
        composable("$PRINT_SECTION_ROOT$TEMP_ROOT") {
            PrintSectionNavContent(navController, storeId, it)
        }
        // The graph route is print_section/{storeId}, and its start destination is
        // print_section/sections/{storeId}.
        navigation(startDestination = sectionsRoute(), route = sectionsRoute(PRINT_SECTION_ROOT)) {
            composable(
                sectionsRoute(),
                arguments = listOf(navArgument(STORE_ID) { type = NavType.StringType }),
            ) {
                // Receives the outer callbacks and the controller; storeId comes from the
                // composable's parameter, not from the parsed argument.
                PrileRiaSectionsDestination(it, navigateUp, navigateToSyncMenu, navController, storeId)
            }
            composable(
                "$PRINT_SECTION_ROOT$GROUP_DETAILS_ROOT/$GROUP_NAME_ARG",
                arguments = listOf(navArgument("groupName") { type = NavType.StringType }),
            ) { backStackEntry ->
                AddToGroupRoute(navController, backStackEntry)
            }
            composable(
                "$PRINT_SECTION_ROOT$ADD_TO_GROUP_ROOT/$GROUP_NAME_ARG",
                arguments = listOf(navArgument("groupName") { type = NavType.StringType }),
            ) { backStackEntry ->
                PrileRiaSectionsRoute(navController, backStackEntry)
            }
            composable("$PRINT_SECTION_ROOT$UNGROUPED_DETAILS_ROOT") { backStackEntry ->
                UngroupedSectionScreen(navController, backStackEntry)
            }
            composable("$PRINT_SECTION_ROOT$PREVIEW_SECTION_ROOT/$STORE_ID_ARG") { backStackEntry ->
                PreviewSectionScreen(navController, backStackEntry)
            }
        }
    }
}

/**
 * Joins root and argument with a slash: the defaults give print_section/sections/{storeId}, and
 * sectionsRoute(argument = "42") gives print_section/sections/42.
 */
fun sectionsRoute(
    root: String = "$PRINT_SECTION_ROOT$SECTIONS_ROOT",
    argument: String = STORE_ID_ARG,
) = "$root/$argument"
