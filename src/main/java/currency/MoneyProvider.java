/*
 * Supplies a Joda-Money BigMoney amount through a single getter.
 */
package currency;

import org.joda.money.BigMoney;

public interface MoneyProvider {
    BigMoney getMoney();
}
