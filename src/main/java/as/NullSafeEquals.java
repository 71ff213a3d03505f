package as;

import android.icu.math.BigDecimal;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

/**
 * The money helper the payment history rows call (written from its caller): a price's whole units
 * and its nanos as one decimal. PriceInfo carries the units as getDiscount and the nanos as
 * getAmount (as ImmutableMoney fills them).
 */
public final class NullSafeEquals {

  public static BigDecimal toBigDecimal(PriceInfo price) {
    return new BigDecimal(price.getDiscount()).add(new BigDecimal(price.getAmount()).movePointLeft(9));
  }
}
