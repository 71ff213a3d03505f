/*
 * Hosts the modifier groups route and stores whether modifiers were updated in the current back
 * stack entry's saved state under a fixed key.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.fenromex.FenroMexRoute

@androidx.compose.runtime.Composable
fun ModifierGroupsContent(
    onDismiss: () -> kotlin.Unit,
    navController: androidx.navigation.NavController
) {
    FenroMexRoute(
        onBack = onDismiss,
        onDismiss = { isModifiersUpdatePerformed ->
            navController.currentBackStackEntry?.savedStateHandle
                ?.set("modifier_groups_update_key", isModifiersUpdatePerformed)
        }
    )
}
