/*
 * Redirects once from a temporary destination to the store's print_section route. The storeId is
 * URL-encoded first, and the temporary entry is popped so that going back does not land on it
 * again.
 */
package app.torverix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
internal fun PrintSectionNavContent(
    navController: NavController,
    storeId: String,
    backStackEntry: NavBackStackEntry,
) {
    // Keyed on Unit, so the navigation runs once when this composable enters composition rather
    // than on every recomposition.
    LaunchedEffect(Unit) {
        // For example, the storeId "a b" is encoded as "a+b", giving the route print_section/a+b.
        val encodedStoreId = URLEncoder.encode(storeId, StandardCharsets.UTF_8.toString())
        val navigateRoute = "print_section/$encodedStoreId"
        navController.navigate(navigateRoute) {
            // Remove the temporary print_section_temporary from back stack.
            popUpTo("print_section_temporary", PopUpToInclusive)
        }
    }
}
