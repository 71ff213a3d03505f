package app.torverix

import androidx.navigation.NavHostController

/**
 * Handles the back stack pop action in Compose navigation.
 *
 * Calls [NavHostController.popBackStack] to navigate back to the previous
 * destination in the back stack.
 *
 * @param navController The [NavHostController] whose back stack is popped.
 */
fun OnBackAction(navController: NavHostController): () -> Unit = { navController.popBackStack() }
