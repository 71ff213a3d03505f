/*
 * Sealed set of home item kinds, each a data class holding only the state that kind shows. A when
 * over HomeItem must handle every kind, and items compare by value.
 */
package app.home

import app.content.model.ContentQuery
import app.home.premium.PremiumItemData
import app.todo.ui.TodoTaskData
import com.zaldavan.otter.mobile.screen.home.model.MagnetState

sealed interface HomeItem {
    data class SectionTitleItem(
        val title: String,
    ) : HomeItem

    data class LoadingAnimItem(
        val lottieRemoteUrl: String,
    ) : HomeItem

    /**
     * MagnetItem and CouponBannerItem both wrap a raw ContentQuery content item; MagnetItem adds
     * its MagnetState.
     */
    data class MagnetItem(
        val content: ContentQuery.Data.Content.ContainerNode.ContentItem,
        val magnetState: MagnetState,
    ) : HomeItem

    data class IpoCardItem(
        val state: PromoContent,
    ) : HomeItem

    /**
     * selectedTabIndex is not checked against the size of tabs here.
     */
    data class QuickEntryItem(
        val tabs: List<QuickEntryTabUiState>,
        val selectedTabIndex: Int,
    ) : HomeItem

    data class TodosItem(
        val title: String,
        val tasks: List<TodoTaskData>,
    ) : HomeItem

    data class CouponBannerItem(
        val content: ContentQuery.Data.Content.ContainerNode.ContentItem,
    ) : HomeItem

    data class ImageCardItem(
        val state: ImageCardUiState,
    ) : HomeItem

    data class PremiumServiceItem(
        val data: PremiumItemData,
    ) : HomeItem
}
