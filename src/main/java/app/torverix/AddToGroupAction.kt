/*
 * Navigates to the add-to-group route for a given group name, working as a (String) -> Unit
 * callback.
 */
package app.torverix

import androidx.navigation.NavHostController
import androidx.navigation.NavController
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Navigation action for navigating to add item to the group.
 */
internal class AddToGroupAction(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(groupName: String) {
        // Encoding keeps a slash in the name from splitting the route, e.g. "A/B" becomes "A%2FB".
        val encodedName = URLEncoder.encode(groupName, StandardCharsets.UTF_8.toString())
        val destinationRoute = "print_section/add_to_group/$encodedName"
        navController.navigate(destinationRoute)
    }
}
