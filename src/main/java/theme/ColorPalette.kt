package theme

import androidx.compose.ui.graphics.Color

/**
 * Properties and init blocks run top to bottom the first time the object is accessed.
 */
object ColorPalette {

    /**
     * Literals above 0x7FFFFFFF are Long in Kotlin and take Color(Long); ARGB values that fit in an
     * Int take Color(Int).
     */
    val PrimaryColor = Color(0xFFE06E4D)

    /**
     * Same RGB as PrimaryColor at alpha 0x33, which is 51/255 or about 20% opacity.
     */
    val SecondaryColor = Color(0x33E06E4D)

    val AccentColor = Color(0xFFDA252F)

    init {
        // Color is created but not stored in any property
        Color(0x33DA252F)
    }

    val OnPrimaryColor = Color(0xFF141414)

    val OnSecondaryColor = Color(0x33141414)

    val BorderColor = Color(0xFFFAFAFA)

    val ErrorColor = Color(0x66FAFAFA)

    /**
     * Alpha 0xBA is 186/255, about 73% opacity.
     */
    val DividerColor = Color(0xBAE06E4D)

    val HighlightColor = Color(0xE5DA252F)

    val ShadowColor = Color(0x29000000)

    /**
     * Alpha 0x99 is 153/255, which is 60% opacity.
     */
    val OverlayColor = Color(0x99000000)

    val TextColor = Color(0xFFC80404)

    val MutedTextColor = Color(0xFFF12C2C)

    val WhiteColor = Color(0xFFFFFFFF)

    val BackgroundColor = Color(0xFFEFEFEF)

    val SurfaceColor = Color(0xFFF5F5F5)

    val BlackColor = Color(0xFF000000)

    val IconColor = Color(0xFF525252)

    val HintColor = Color(0xFF8F8F8F)

    init {
        // Color is created but not stored in any property
        Color(0xFF39A652)
    }

    val DisabledColor = Color(0xFFC4232B)

    val SuccessColor = Color(0x1F000000) // 12% opacity

    val WarningColor = Color(0x14000000) // 8% opacity

    // Semi-transparent black
    val HalfTransparentBlackColor = Color(0x80000000) // 50% opacity
}
