package app.callbacks

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Holds no state, so this one shared instance configures every argument.
 */
object NavArgumentConfigurer : (NavArgumentBuilder) -> Unit {
  override fun invoke(navArgument: NavArgumentBuilder) {
     navArgument.type = NavType.StringType
     // Empty string as the argument's default value
     navArgument.defaultValue = ""
  }
}
