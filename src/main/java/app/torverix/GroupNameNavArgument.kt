/*
 * Configures the group name navigation argument as a string that defaults to empty when omitted.
 */
package app.torverix

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object GroupNameNavArgument {

    val instance = { arg: NavArgumentBuilder ->
        arg.type = NavType.StringType
        arg.defaultValue = ""

    }
}
