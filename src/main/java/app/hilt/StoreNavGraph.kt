/*
 * Builds a Compose navigation host with two routes: "qrco/home" as the start screen and
 * "storeSettings/{store_id}". The home screen's settings callback navigates to the settings route
 * with the fixed id "WIP". Both screens share the navigateUp callback, and only the settings
 * screen gets navigateToWeb.
 */
package app.hilt

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.callbacks.StoreSettingsScreen
import app.storesettings.ui.QrcoHomeScreen

@Composable
fun buildNavHost(
    navigateUp: () -> Unit,
    navigateToWeb: (url: String) -> Unit
) {
    val navController = rememberNavController()
    // startDestination must equal the route string registered in addStoreSplashContent, or the
    // host has no matching start screen.
    NavHost(navController, startDestination = "qrco/home", modifier = Modifier) {
        addStoreSplashContent(navigateUp) {
            val storeId = "WIP"
            // The route fills the {store_id} placeholder of the settings pattern, giving
            // "storeSettings/WIP".
            val route = "storeSettings/$storeId"
            navController.navigate(route)
        }
        addStoreSettings(navigateUp, navigateToWeb)
    }
}

private fun NavGraphBuilder.addStoreSplashContent(
    upButtonClicked: () -> Unit,
    settingsClicked: () -> Unit
) {
    composable("qrco/home") {
        QrcoHomeScreen(navigateUp = upButtonClicked, navigateToStoreSettings = settingsClicked)
    }
}

private fun NavGraphBuilder.addStoreSettings(
    upButtonClicked: () -> Unit,
    navigateToWeb: (url: String) -> Unit
) {
    // store_id is declared as a string argument, so the path segment after "storeSettings/" is
    // read as text.
    composable(
        "storeSettings/{store_id}",
        arguments = listOf(navArgument("store_id") { type = NavType.StringType })
    ) {
        StoreSettingsScreen(navigateUp = upButtonClicked, navigateToWeb = navigateToWeb)
    }
}
