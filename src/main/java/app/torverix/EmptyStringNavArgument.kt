package app.torverix

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Navigation argument configuration for optional empty string parameters.
 */
internal object EmptyStringNavArgument {
    /**
     * Identical to GroupNameNavArgument.instance; keep the two in step when changing defaults.
     */
    val instance = { arg: NavArgumentBuilder ->
        arg.type = NavType.StringType
        arg.defaultValue = ""

    }
}
