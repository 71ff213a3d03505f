/*
 * Base for registries that add currencies and country-to-currency mappings to the static state of
 * Joda-Money's CurrencyUnit; subclasses implement registerCurrencies, which may throw any
 * Exception.
 */
package currency;

import java.util.Collections;
import java.util.regex.Pattern;

import org.joda.money.CurrencyUnit;

public abstract class CurrencyRegistry {

    public final void registerCurrency(String currencyCode, int numericCode, int decimalPlaces) {
        // touches CurrencyUnit's static state before registering
        Pattern codePattern = CurrencyUnit.a;
        synchronized (CurrencyUnit.class) {
            CurrencyUnit.f(currencyCode, numericCode, decimalPlaces, Collections.emptyList());
        }
    }

    public final void registerCountry(String countryCode, String currencyCode) {
        CurrencyUnit val = CurrencyUnit.e(currencyCode);
        // Only the put runs under the CurrencyUnit class lock, the same monitor registerCurrency
        // holds; the call on currencyCode before it runs unlocked.
        synchronized (CurrencyUnit.class) {
            CurrencyUnit.d.put(countryCode, val);
        }
    }

    public abstract void registerCurrencies() throws Exception;
}
