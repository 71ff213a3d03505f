/*
 * Caches the default locale's decimal separator, read once on first access.
 */
package app.drilldown

import android.icu.text.DecimalFormatSymbols

object DecimalSeparatorHolder {
    val decimalSeparator: Char = DecimalFormatSymbols.getInstance().decimalSeparator
}
