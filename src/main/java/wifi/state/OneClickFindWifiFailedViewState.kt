/*
 * Holds a string resource, a drawable resource and a retry-navigation flag for rendering.
 */
package wifi.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OneClickFindWifiFailedViewState(
    @StringRes val descriptionRes: Int,
    @DrawableRes val descPicture: Int,
    val navigateRetry: Boolean
)
