/*
 * Defines the app's colors as Compose Color values, plus the color sets that Material controls
 * take. Literal base colors come first. The rest are aliases that copy a base value, or a value
 * from AppColors, ScreenBackground or DesignColors, under the names the screens read. The
 * composable functions build checkbox, radio-button and switch colors from primaryContainer, and
 * two of them just return the others, so each control's colors are set in one place.
 */
package app.theme

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valrerio.otter_merchant.R
import designsystem.DesignColors

internal object ColorPalette {
    /**
     * These are the base literals. An alias below holds the same Color as its source, so editing
     * one of these changes every alias that names it.
     */
    val primaryTranslucent = Color(0x33CE6D50)
    val onSurfaceTint = Color(0xFFFFFFFF)
    val primaryContainer = Color(0xFFE06E4D)
    val inverseSurface = Color(0xFF141414)
    val disabledContainer = Color(0x80D9D9D9)
    val surfaceTint = Color(0x66FAFAFA)
    val errorContainer = Color(0xFFC4232B)
    val lightSurface = Color(0xFFF3F5F7)
    val gray = Color(0xFF838383)
    val darkGray = Color(0xFF525252)
    val black = Color(0xFF000000)
    val mediumGray = Color(0xFF8F8F8F)
    val scrim = Color(0x47000000)
    val warningTint = Color(0x1F000000)
    /**
     * This has the same literal as primaryContainer but is declared on its own, so it does not
     * follow a change to primaryContainer. The same holds between white, onSurfaceTint and
     * highlight, and between shadowTint, warningTint and outlineVariant.
     */
    val accent = Color(0xFFE06E4D)
    val overlayTint = Color(0x0F000000)
    val white = Color(0xFFFFFFFF)
    val highlight = Color(0xFFFFFFFF)
    val shadowTint = Color(0x1F000000)
    val transparentBlack = Color(0x80000000)
    val defaultTint = DesignColors.defaultTint
    /** Hairline borders of cards and tags: the design system's outline-variant token (app.theme3's colorOutlineVariant). */
    val outlineVariant = Color(0x1F000000)

    // The palette under the names the screens read (menu, drill-down, store-settings, print-group
    // screens); each is one of the values above or of this package's AppColors/ScreenBackground.
    val primary = primaryContainer
    val primary_container = primaryContainer
    val primary_container_disabled = disabledContainer
    val interactivePrimary = primaryContainer
    val controlTint = primaryContainer
    val checkbox = primaryContainer
    val buttonBackground = primaryContainer
    val secondary = primaryTranslucent
    /** Disabled text and content. */
    val secondaryContainer = gray
    /** Warnings and the required-field asterisk. */
    val tertiaryContainer = errorContainer
    val tertiary_container = errorContainer
    val error = errorContainer
    val onTertiaryContainer = mediumGray
    val background = white
    val surface = white
    val cardBackground = white
    val sheetBackground = white
    val screenBackground = ScreenBackground
    val backgroundMuted = lightSurface
    val uploadBackground = lightSurface
    val border = AppColors.cardBorder
    val borderDefault = AppColors.cardBorder
    val divider = AppColors.divider
    val dividerColor = AppColors.divider
    val onSurface = inverseSurface
    val textPrimary = inverseSurface
    val textDefault = inverseSurface
    val textSecondary = darkGray
    val shadow_tint = shadowTint
    val successTint = shadowTint
    /** A 90% white veil over content that is busy. */
    val more90p = Color(0xE6FFFFFF)

    /**
     * Checked boxes use primaryContainer and unchecked boxes a fixed Color.Gray. The function is
     * composable because CheckboxDefaults.colors must run in composition.
     */
    @Composable
    fun shapes(): CheckboxColors = CheckboxDefaults.colors(checkedColor = primaryContainer, uncheckedColor = Color.Gray)

    /**
     * Unselected radio buttons read their color from a color resource, so that color follows the
     * resource's configuration qualifiers while the selected color stays fixed.
     */
    @Composable
    fun outlineBorder(): RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = primaryContainer,
        unselectedColor = colorResource(R.color.interactiveOutlineSecondaryEnabled)
    )

    @Composable
    fun checkboxColors(): CheckboxColors = shapes()

    @Composable
    fun radioButtonColors(): RadioButtonColors = outlineBorder()

    /**
     * Only the checked thumb is set; the track and unchecked colors stay SwitchDefaults' own.
     */
    @Composable
    fun switchColors(): SwitchColors = SwitchDefaults.colors(checkedThumbColor = primaryContainer)

}
