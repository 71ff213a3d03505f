/*
 * Holds the recheck and report button labels as composable row content. Recheck draws its text in
 * the palette's black, and report draws its text in white.
 */
package app.connectivity2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.theme.ColorPalette
import com.valrerio.otter_merchant.R

object ConnectivityScreenComposables {

    val recheckButtonContent: @Composable (RowScope.() -> Unit) = { Text(stringResource(R.string.connectivity_check_recheck), color = ColorPalette.black) }

    val reportButtonContent: @Composable (RowScope.() -> Unit) = { Text(stringResource(R.string.connectivity_check_report), color = Color(0xFFFFFFFF)) }

}
