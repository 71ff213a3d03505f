/*
 * Builds the navigation graph for the label template flow and the helpers that format its route
 * strings. The start destination is a bridge route, which hands over to a selection screen whose
 * route carries facility, store and locale query arguments. A nested customization graph starts at
 * the variables route. Every route pattern is built with the same helpers, with "{name}"
 * placeholders standing in for the arguments.
 */
package app.labeltemplate2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import app.analytics.AnalyticsTracker

@Composable
fun showLabelTemplateFlow(
    facilityId: String,
    storeIds: List<String>,
    locale: String,
    analytics: AnalyticsTracker,
    navigateUp: () -> Unit,
    notifyTemplateChanged: () -> Unit
) {
    val navController: NavHostController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "printer/label/bridge",
    ) {
        // The bridge screen gets the flow's arguments directly, not through route arguments.
        composable(route = "printer/label/bridge") {
            TemplateSelectionRoute(navController, facilityId, storeIds, locale)(it)
        }
        // This expands to
        // "printer/label/template/selection?facilityId={facilityId}&storeIds={storeIds}&locale={locale}".
        // The screen itself still receives the captured storeIds and locale.
        composable(
            route = selectionRoute(
                route = "printer/label/template/selection",
                facilityId = "{facilityId}",
                storeIds = "{storeIds}",
                locale = "{locale}",
            ),
        ) {
            TemplateSelectionScreen(
                storeIds = storeIds,
                locale = locale,
                navController = navController,
                onBack = navigateUp,
                onDone = notifyTemplateChanged,
            )(it)
        }

        // The nested graph's route is
        // "printer/label/template/customization/{templateId}?storedTemplateId={storedTemplateId}&storeIds={storeIds}&locale={locale}",
        // and its start destination is the same pattern under the variables path.
        navigation(
            route = variablesRoute(route = "printer/label/template/customization"),
            startDestination = variablesRoute(),
            builder = TemplateNavGraphBuilder(
                navController = navController,
                state = analytics,
                onDone = notifyTemplateChanged
            )
        )
    }
}

/**
 * Values are inserted as given, for example ("a", "f1", "s1", "en") gives
 * "a?facilityId=f1&storeIds=s1&locale=en".
 */
fun selectionRoute(
    route: String,
    facilityId: String,
    storeIds: String,
    locale: String
) = "$route?facilityId=$facilityId&storeIds=$storeIds&locale=$locale"

/**
 * templateId is a path segment, and the other values are query parameters.
 */
fun storedTemplateRoute(
    route: String,
    templateId: String,
    storedTemplateId: String,
    storeIds: String,
    locale: String
) = "$route/$templateId?storedTemplateId=$storedTemplateId&storeIds=$storeIds&locale=$locale"

/**
 * With no arguments this gives the placeholder pattern for the variables route; passing real ids
 * builds a concrete path to navigate to.
 */
fun variablesRoute(
    route: String = "printer/label/template/variables",
    templateId: String = "{templateId}",
    storedTemplateId: String = "{storedTemplateId}",
    storeIds: String = "{storeIds}",
    locale: String = "{locale}",
) = storedTemplateRoute(route, templateId, storedTemplateId, storeIds, locale)
