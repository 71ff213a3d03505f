/*
 * Redirects as soon as it is composed. It URL-encodes the facility id, the comma-joined store ids
 * and the locale, then builds the template selection route from them with selectionRoute. It then
 * navigates there, dropping the bridge destination from the back stack so that back does not
 * return to it.
 */
package app.labeltemplate2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TemplateSelectionRoute(private val navController: NavController, private val facilityId: String, private val storeIds: List<String>, private val locale: String) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Keyed on Unit, so the redirect runs once when this enters composition and not on each
        // recomposition.
        LaunchedEffect(Unit) {
            val encodedFacilityId = URLEncoder.encode(facilityId, StandardCharsets.UTF_8.toString())
            // The ids are joined before encoding, so ["a","b"] becomes "a,b" and then "a%2Cb"; an
            // empty list gives an empty string.
            val encodedStoreIds = URLEncoder.encode(storeIds.joinToString(","), StandardCharsets.UTF_8.toString())
            val encodedLocale = URLEncoder.encode(locale, StandardCharsets.UTF_8.toString())
            val route = selectionRoute("printer/label/template/selection", encodedFacilityId, encodedStoreIds, encodedLocale)

            navController.navigate(
                route,
                navOptions = navOptions {
                    // Remove the bridge and everything above it from the stack
                    popUpTo("printer/label/bridge") { inclusive = true }
                },
            )
        }
    }
}
