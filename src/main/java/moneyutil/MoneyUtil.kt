package moneyutil

import com.zaldavan.android.money.NanoMoney
import com.zaldavan.internal.android.network.models.orders.PriceInfo

/** The price as NanoMoney; ImmutableMoney keeps its units under getDiscount and its nanos under getAmount. */
fun PriceInfo.toNanoMoney(): NanoMoney = NanoMoney(currencyCode, discount, amount)

/** The difference of two amounts in the first one's currency. */
operator fun NanoMoney.minus(other: NanoMoney): NanoMoney = NanoMoney(currencyCode, toBigDecimal() - other.toBigDecimal())
