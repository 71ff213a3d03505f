package theme

import androidx.compose.ui.unit.dp

/**
 * Spacing of the subscription cards and bottom sheets, on a 4 dp grid; sheets round their top
 * corners by cornerRadius.
 */
object Dimens {
    // The snackbar reads these capitalised names; the JVM names keep them apart from
    // cornerRadius and spacing below.
    @get:JvmName("getSnackbarCornerRadius")
    val CornerRadius = 8.dp
    @get:JvmName("getSnackbarSpacing")
    val Spacing = 16.dp
    val VerticalSpacing = 8.dp
    val ItemPadding = 12.dp
    val ItemSpacing = 8.dp
    val bottomPadding = 16.dp
    val cardPadding = 16.dp
    val contentPadding = 16.dp
    val contentTopPadding = 8.dp
    val cornerRadius = 16.dp
    val itemGap = 8.dp
    val leadingGap = 8.dp
    val padding = 16.dp
    val spacing = 16.dp
    val textGap = 4.dp
    // The store-settings background image (app.storesettings.BackgroundImagePicker)
    val imageSize = 96.dp
}
