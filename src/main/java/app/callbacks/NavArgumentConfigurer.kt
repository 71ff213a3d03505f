package app.callbacks

import i5.k_2

/**
 * Holds no state, so this one shared instance configures every argument.
 */
object NavArgumentConfigurer : (k_2) -> Unit {
  override fun invoke(navArgument: k_2) {
     navArgument.a()
     // Empty string as the argument's default value
     navArgument.b = ""
     val builder = navArgument.a
     builder.c = ""
     builder.d = true
  }
}
