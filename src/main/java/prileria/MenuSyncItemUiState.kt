/*
 * One sync menu row: icon and title are Android resource ids, and subtitle is plain text.
 */
package prileria

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuSyncItemUiState(
    val ofoSlug: String,
    @DrawableRes val leadingIconResId: Int,
    @StringRes val titleResId: Int,
    val subtitle: String,
)
