/*
 * Icon, app bar and title lambdas for the print settings screens, stored as fields so previews can
 * nest them. The two app bar previews each sit in a Surface: one shows a navigate-up bar with no
 * settings action, the other a close bar with a title text.
 */
package app.dravarex

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorPalette
import com.valrerio.otter_merchant.R

internal object PrintSettingsComposables {
    /**
     * The back arrow alone has a content description, so screen readers announce it.
     */
    val backIconContent: @Composable () -> Unit = {

        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = stringResource(R.string.store_settings_back),
            tint = ColorPalette.scrim,
        )
    }

    /**
     * A null description marks the icon as decorative, and the Unspecified tint keeps the
     * drawable's own colours instead of recolouring it.
     */
    val settingsIconContent: @Composable () -> Unit = {

        Icon(
            painter = painterResource(R.drawable.ic_settings),
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )
    }

    /**
     * Decorative close icon tinted with the scrim colour, like the back arrow.
     */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = ColorPalette.scrim
        )
    }

    /**
     * A null onSettingsClick leaves the settings action unset; navigate-up is wired to
     * ImageIconAction.
     */
    val snackbarPreviewContent: @Composable () -> Unit = {
        TopAppBarWithNavigateUp(
            onSettingsClick = null,
            onNavigateUpClick = ImageIconAction
        )
    }

    val snackbarHostPreviewContent: @Composable () -> Unit = {
        Surface(content = snackbarPreviewContent)
    }

    /**
     * Title content for the close bar preview.
     */
    val sectionsScaffoldContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.print_section_add_products_to_group_title)
        )
    }

    /**
     * Arguments are passed by position: CheckedChangeAction first, then the title lambda.
     */
    val sectionsScaffoldPreview: @Composable () -> Unit = {
        TopAppBarWithClose(
            CheckedChangeAction,
            sectionsScaffoldContent
        )
    }

    /**
     * Surface supplies the themed background behind the close bar preview.
     */
    val sectionsScaffoldSurfacePreview: @Composable () -> Unit = {
        Surface(content = sectionsScaffoldPreview)
    }
}
