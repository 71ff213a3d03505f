/*
 * Presents a NanoMoney amount as a Joda BigMoney, using the amount's currency code and scaling the
 * value to that currency.
 */
package money

import com.zaldavan.android.money.NanoMoney
import org.joda.money.BigMoneyProvider
import java.math.BigInteger
import java.math.RoundingMode
import org.joda.money.BigMoney
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class NanoMoneyConverter(
  private val nanoMoney: NanoMoney,
  private val roundDown: Boolean
) : BigMoneyProvider {
  override fun toBigMoney(): BigMoney {
      val currency = CurrencyUnit.of(nanoMoney.currencyCode)
      val bigDecimal = nanoMoney.toBigDecimal()
      // Money.of rounds the decimal down to the currency's scale, so 1.239 USD becomes 1.23.
      val money = Money.of(currency, bigDecimal, RoundingMode.DOWN).toBigMoney()
      // This extra rescale runs only when roundDown is set and nanos is zero.
      return if (roundDown && nanoMoney.nanos == BigInteger.ZERO) {
        money.withCurrencyScale(RoundingMode.DOWN)
      } else {
        money
      }
    }
}
