/*
 * Accepts every string except exactly "OkHttp", and null also passes.
 */
package app.net.filter;

import java.util.function.Predicate;

public final class NotOkHttpPredicate implements Predicate<String> {
    @Override
    public final boolean test(String str) {
        return !"OkHttp".equals(str);
    }
}
