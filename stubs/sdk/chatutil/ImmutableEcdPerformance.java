/*
 * Stand-in for the Sobot customer-service SDK's string helper: null-or-empty test.
 */
package chatutil;

public final class ImmutableEcdPerformance {
    private ImmutableEcdPerformance() {}

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
