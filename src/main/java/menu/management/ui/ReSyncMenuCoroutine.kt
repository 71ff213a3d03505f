package menu.management.ui

import analytics.Analytics
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel

/**
 * Suspends while the view model updates menu item translations. Only a successful result of true
 * logs the event, then calls onSynced and then onRefresh. A failure, null or false does nothing.
 */
internal suspend fun ReSyncMenuCoroutine(
    viewModel: MenuViewModel,
    analytics: Analytics,
    onSynced: () -> Unit,
    onRefresh: () -> Unit
) {
    if (viewModel.updateMenuItemTranslations().getOrNull() == true) {
        analytics.logEvent("re_sync_menu_ofo")
        onSynced()
        onRefresh()
    }
}
