package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.theme3.Dimens as DesignDimens

internal object Spacing {
    // Rounded corner shapes
    val spacingXs = RoundedCornerShape(DesignDimens.cornerRadius)
    val spacingSm = RoundedCornerShape(4.dp)
    val spacingMd = RoundedCornerShape(4.dp)

    val spacingMdPadding = RoundedCornerShape(
        topStart = 4.dp,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = 4.dp
    )

    val spacingLgPadding = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    /**
     * Int arguments are percentages of the shape's smaller side. On a 200×100 dp box, 8% gives 8
     * dp corners and 16% gives 16 dp corners.
     */
    val spacingXxs = RoundedCornerShape(8)
    val spacingXl = RoundedCornerShape(16)

    // The gaps the menu-management lists and drill-down fields read under these names
    // (dividers and paddings), on the 4 dp grid of app.theme2.Colors (extraSmall there is 4 dp).
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 12.dp
    val large = 16.dp
}
