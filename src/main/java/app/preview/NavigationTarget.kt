/*
 * Closed set of navigation destinations, each a stateless singleton.
 */
package app.preview

sealed interface NavigationTarget {
  object BackTarget : NavigationTarget
  object CloseTarget : NavigationTarget
  object HomeTarget : NavigationTarget
}
