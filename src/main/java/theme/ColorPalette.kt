package theme

import graphics.ColorFactory

/**
 * Properties and init blocks run top to bottom the first time the object is accessed.
 */
object ColorPalette {

    /**
     * Literals above 0x7FFFFFFF are Long in Kotlin, hence fromArgbLong; ARGB values that fit in an
     * Int use fromArgbInt.
     */
    val PrimaryColor = ColorFactory.fromArgbLong(0xFFE06E4D)

    /**
     * Same RGB as PrimaryColor at alpha 0x33, which is 51/255 or about 20% opacity.
     */
    val SecondaryColor = ColorFactory.fromArgbInt(0x33E06E4D)

    val AccentColor = ColorFactory.fromArgbLong(0xFFDA252F)

    init {
        // Color is created but not stored in any property
        ColorFactory.fromArgbInt(0x33DA252F)
    }

    val OnPrimaryColor = ColorFactory.fromArgbLong(0xFF141414)

    val OnSecondaryColor = ColorFactory.fromArgbInt(0x33141414)

    val BorderColor = ColorFactory.fromArgbLong(0xFFFAFAFA)

    val ErrorColor = ColorFactory.fromArgbInt(0x66FAFAFA)

    /**
     * Alpha 0xBA is 186/255, about 73% opacity.
     */
    val DividerColor = ColorFactory.fromArgbLong(0xBAE06E4D)

    val HighlightColor = ColorFactory.fromArgbLong(0xE5DA252F)

    val ShadowColor = ColorFactory.fromArgbInt(0x29000000)

    /**
     * Alpha 0x99 is 153/255, which is 60% opacity.
     */
    val OverlayColor = ColorFactory.fromArgbLong(0x99000000)

    val TextColor = ColorFactory.fromArgbLong(0xFFC80404)

    val MutedTextColor = ColorFactory.fromArgbLong(0xFFF12C2C)

    val WhiteColor = ColorFactory.fromArgbLong(0xFFFFFFFF)

    val BackgroundColor = ColorFactory.fromArgbLong(0xFFEFEFEF)

    val SurfaceColor = ColorFactory.fromArgbLong(0xFFF5F5F5)

    val BlackColor = ColorFactory.fromArgbLong(0xFF000000)

    val IconColor = ColorFactory.fromArgbLong(0xFF525252)

    val HintColor = ColorFactory.fromArgbLong(0xFF8F8F8F)

    init {
        // Color is created but not stored in any property
        ColorFactory.fromArgbLong(0xFF39A652)
    }

    val DisabledColor = ColorFactory.fromArgbLong(0xFFC4232B)

    val SuccessColor = ColorFactory.fromArgbInt(0x1F000000) // 12% opacity

    val WarningColor = ColorFactory.fromArgbInt(0x14000000) // 8% opacity

    // Semi-transparent black
    val HalfTransparentBlackColor = ColorFactory.fromArgbLong(0x80000000) // 50% opacity
}
