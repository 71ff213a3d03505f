/*
 * Holds one shared composable that draws the navigate-up drawable as a Material icon. The top app
 * bar's up button uses it.
 */
package navigation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.valrerio.otter_merchant.R

@Suppress("ktlint:standard:property-naming")
object NavigateUpIcons {
    val icon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_navigate_up),
            contentDescription = "",
        );
    };
}
