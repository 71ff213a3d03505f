/*
 * Turns onboarding data into string maps for analytics events: an error entry from a throwable, a
 * product entry from the onboarding entrance, and page, product and account-type fields for a page
 * event. sendEvent sends the product map through CssBelnoVel, and trackPageEvent adds the error
 * entry when it is given a throwable. The builders copy any input map rather than changing it.
 */
package app.analytics.setup;

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import analytics.CssBelnoVel;
import app.onboarding2.OnboardingEntrance;
import com.google.common.base.Throwables;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.HttpException;

public final class AnalyticsUtils {
    /**
     * Returns a new map: a copy of confirmationInfo, or an empty map, plus one entry under key str
     * holding the error text. An HttpException gives its status code and message joined by a colon.
     * Any other throwable gives its localized message, which may be null.
     */
    public static HashMap buildErrorParams(String str, Map confirmationInfo, Throwable th) {
        String str2;
        // Using the root cause lets an HttpException wrapped in other exceptions still yield its
        // status code.
        Throwable throwablea = Throwables.getRootCause(th);
        String localizedMessage = throwablea.getLocalizedMessage();
        if (throwablea instanceof HttpException) {
            HttpException httpException = (HttpException) throwablea;
            // For example, code 404 with message m gives "404:m".
            str2 = String.format(Locale.getDefault(), "%s:%s", Integer.valueOf(httpException.code()), httpException.getLocalizedMessage());
        } else {
            str2 = localizedMessage;
        }
        // An entry already under str is replaced by the error text.
        HashMap map = confirmationInfo != null ? new HashMap(confirmationInfo) : new HashMap();
        map.put(str, str2);
        return map;
    }

    public static HashMap buildProductParams(Map map, PairStoreAccountData pairStoreAccountData) {
        HashMap map2 = map != null ? new HashMap(map) : new HashMap();
        OnboardingEntrance entranceType = pairStoreAccountData != null ? pairStoreAccountData.getEntranceType() : null;
        String str = "cbo";
        // CASH_BACK_ORDER keeps "cbo", ECD gives "ecd", and any other entrance, or null data,
        // gives "printer".
        if (entranceType != OnboardingEntrance.CASH_BACK_ORDER) {
            str = entranceType == OnboardingEntrance.ECD ? "ecd" : "printer";
        }
        map2.put("product", str);
        return map2;
    }

    public static void sendEvent(CssBelnoVel cssBelnoVel, Map<String, String> map, PairStoreAccountData pairStoreAccountData) {
        for (Map.Entry entry : (Set<Map.Entry>) buildProductParams(map, pairStoreAccountData).entrySet()) {
            cssBelnoVel.putProperty((String) entry.getKey(), (String) entry.getValue());
        }
        cssBelnoVel.send();
    }

    public static void trackPageEvent(AnalyticsTracker analyticsTracker, String str, Map<String, String> map, PairStoreAccountData pairStoreAccountData, Throwable th) {
        // pairStoreAccountData and map are used directly here, so neither may be null.
        String pageName = pairStoreAccountData.getAnalyticsPageName();
        String productName = pairStoreAccountData.getAnalyticsProductName();
        String ofoTypeName = pairStoreAccountData.getAccountType();
        HashMap map2 = new HashMap();
        if (pageName == null) {
            pageName = "UNKNOWN";
        }
        map2.put("page_name", pageName);
        if (productName == null) {
            productName = "UNKNOWN";
        }
        map2.put("product_name", productName);
        if (ofoTypeName == null) {
            ofoTypeName = "UNKNOWN";
        }
        map2.put("ofo_type", ofoTypeName);
        // Caller entries go in after the defaults and can replace page_name, product_name or
        // ofo_type.
        map2.putAll(map);
        if (th != null) {
            // The error entry goes in last, so it replaces any failure_reason the caller supplied.
            map2.putAll(buildErrorParams("failure_reason", null, th));
        }
        analyticsTracker.recordEvent(str, map2);
    }
}
