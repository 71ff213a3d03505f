/*
 * Holds one shared padding token built by CssPropertySdk.dimensionsOf(16).
 */
package app.ui.theme

import layout.CssPropertySdk
import layout.Dimensions

object SpacingTokens {
    val defaultPadding: Dimensions = CssPropertySdk.dimensionsOf(16)
}
