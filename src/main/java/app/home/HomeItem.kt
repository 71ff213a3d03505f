package app.home

import app.content.model.ContentQuery
import app.home.premium.PremiumItemData
import app.todo.ui.TodoTaskData
import com.zaldavan.otter.mobile.screen.home.model.MagnetState

/**
 * Sealed, so a when over home items is exhaustive; any new variant must be handled wherever items
 * are matched.
 */
sealed interface HomeItem {
    data class SectionTitle(
        val title: String,
    ) : HomeItem

    data class LoadingAnim(
        val lottieRemoteUrl: String,
    ) : HomeItem

    data class Magnet(
        val content: ContentQuery.Data.Content.ContainerNode.ContentItem,
        val magnetState: MagnetState,
    ) : HomeItem

    data class IpoCard(
        val state: PromoContent,
    ) : HomeItem

    /**
     * selectedTabIndex is not range-checked against tabs here.
     */
    data class QuickEntry(
        val tabs: List<QuickEntryTabUiState>,
        val selectedTabIndex: Int,
    ) : HomeItem

    data class Todos(
        val title: String,
        val tasks: List<TodoTaskData>,
    ) : HomeItem

    data class CouponBanner(
        val content: ContentQuery.Data.Content.ContainerNode.ContentItem,
    ) : HomeItem

    data class ImageCard(
        val state: ImageCardUiState,
    ) : HomeItem

    data class PremiumService(
        val data: PremiumItemData,
    ) : HomeItem
}
