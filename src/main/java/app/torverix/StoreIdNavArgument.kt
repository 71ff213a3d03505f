/*
 * Configures a navigation argument as a string type with an empty-string default value, so a route
 * may leave it out.
 */
package app.torverix

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StoreIdNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = ""
    }
}
