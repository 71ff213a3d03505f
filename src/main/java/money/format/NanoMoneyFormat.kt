package money.format

import com.zaldavan.android.money.NanoMoney
import java.util.Locale
import org.joda.money.IllegalCurrencyException
import timber.log.Timber

/**
 * Formats the money object for the given locale.
 *
 * @param showCode should we display the currency code?
 * @param showSymbol should we display currency symbol
 * @return the formatted string, if the currency is valid. Else, returns empty string
 */
fun NanoMoney.format(
  locale: Locale,
  showCode: Boolean = false,
  showSymbol: Boolean = true
): String =
    try {
      // Only IllegalCurrencyException is caught, so any other failure from formatAmount still
      // reaches the caller.
      format(locale, showCode, showSymbol)
    } catch (e: IllegalCurrencyException) {
      // An unrecognised currency gives an empty string instead of an exception, so callers must
      // handle a blank result.
      Timber.e(e)
      ""
    }
