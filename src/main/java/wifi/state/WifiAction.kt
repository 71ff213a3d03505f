/*
 * A closed set of two stateless actions, Empty and Default, so a when over them is exhaustive.
 */
package wifi.state

sealed interface WifiAction {
    object Empty : WifiAction
    object Default : WifiAction
}
