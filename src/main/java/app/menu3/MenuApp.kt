/*
 * Shows menu navigation inside the themed container and keeps the selected menu template id in
 * saveable state. The screen navigates whenever that id changes. A non-null id opens the menu
 * management route, and a null id opens the new menu route. Category callbacks either update the
 * id or, when the current id is picked again, navigate directly.
 */
package app.menu3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.di5.CoreDependencies
import app.theme.ContentContainer
import dagger.hilt.android.EntryPointAccessors
import menu3.EntityMetaData
import belnovel.ConfigStore

@Composable
fun MenuApp(
    organizationId: String,
    brandId: String,
    storeId: String,
    stationId: String,
    menuTemplateId: String?,
    context: Context,
    onBack: () -> Unit = EmptyCallback,
) {
    // rememberSaveable keeps the selection across configuration changes. The effect below
    // overwrites it whenever the caller passes a different menuTemplateId.
    val title =
        rememberSaveable { mutableStateOf(menuTemplateId) }
    LaunchedEffect(menuTemplateId) {
        title.value = menuTemplateId
    }
    ContentContainer.ThemedContent {
        val navController = rememberNavController()

        val destinationId = title.value
        MenuNavHost(
            navController = navController,
            onBack = onBack,
            onCategorySelected = {
                if (it != null && it == title.value) {
                    // Picking the current id again leaves the state unchanged, so the effect keyed
                    // on destinationId would not run again. Navigating here reopens the menu.
                    navigateToMenu(navController, brandId, storeId, stationId, title.value, organizationId)
                } else {
                    // A different or null id changes the state, which recomposes and lets the
                    // effect below navigate.
                    title.value = it
                }
            },
            onClose = {
                navController.navigate("categories/$storeId/$stationId")
            },
            onRefresh = {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("com.example.app://menu_sync_service_selection?storeId=$storeId")
                    // With FLAG_ACTIVITY_NEW_TASK, startActivity also works when the context
                    // passed in is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            },
            category = destinationId?.let { EntityMetaData(organizationId, brandId, storeId, stationId, it) }
        )

        // The effect runs on first composition and again after each change of the selected id.
        LaunchedEffect(destinationId) {
            destinationId?.run {
                navigateToMenu(
                    navController = navController,
                    brandId = brandId,
                    storeId = storeId,
                    stationId = stationId,
                    menuId = destinationId,
                    organizationId = organizationId
                )
            } ?: run {
                navController.navigate(
                    "new_menu/$brandId/$storeId/$stationId"
                )
            }
        }
    }
}

private fun navigateToMenu(
    navController: NavHostController,
    brandId: String,
    storeId: String,
    stationId: String,
    menuId: String?,
    organizationId: String
) {
    navController.navigate(
        "menu_management/$brandId/$storeId/$stationId/$menuId/$organizationId"
    )
}

/**
 * The getter runs on every access. It looks up CoreDependencies through the application entry
 * point and returns the result of getLogger2.
 */
internal val Context.belnoVel: ConfigStore
    get() = EntryPointAccessors.fromApplication(
        this,
        CoreDependencies::class.java
    ).getLogger2()
