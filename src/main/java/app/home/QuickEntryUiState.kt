package app.home

/**
 * One row of a quick entrance tab: a grid of entries of one kind, or a single banner.
 */
sealed interface QuickEntryUiState {
    data class General(val items: List<QuickEntryItemGeneralUiState>) : QuickEntryUiState

    data class Vas(val items: List<QuickEntryItemVasUiState>) : QuickEntryUiState

    data class Quantity(val items: List<QuickEntryItemQuantityUiState>) : QuickEntryUiState

    data class Banner(val banner: QuickEntryBannerUiState) : QuickEntryUiState
}

/**
 * group is the entry's icon (a bundled resource uri or a URL); a null action leaves the entry
 * without a tap target.
 */
data class QuickEntryItemVasUiState(
    val group: String,
    val title: String,
    val subTitle: String? = null,
    val subTitleAttachment: String? = null,
    val action: NavigationAction? = null,
)

data class QuickEntryItemGeneralUiState(
    val group: String,
    val title: String,
    val subTitleAttachment: String? = null,
    val action: NavigationAction? = null,
)

/**
 * A figure (title) with its caption (subTitle) and unit (subTitleSuffix).
 */
data class QuickEntryItemQuantityUiState(
    val title: String,
    val subTitle: String,
    val subTitleSuffix: String,
    val iconUrl: String? = null,
    val action: NavigationAction? = null,
)

data class QuickEntryBannerUiState(
    val group: String,
    val title: String,
    val action: NavigationAction? = null,
)
