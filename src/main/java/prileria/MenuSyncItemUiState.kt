package prileria

import annotations.IconRes
import annotations.TitleRes

/**
 * Icon and title are Int resource ids, while subtitle is already plain text.
 */
data class MenuSyncItemUiState(
    val ofoSlug: String,
    @IconRes val leadingIconResId: Int,
    @TitleRes val titleResId: Int,
    val subtitle: String,
)
