/*
 * Supplies a shared Compose spacing constant.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SpacingTokens {
    /**
     * Dp scales with screen density, unlike raw pixels.
     */
    val defaultPadding: Dp = 16.dp
}
