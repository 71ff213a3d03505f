/*
 * Stand-in for the Sobot customer-service SDK's text helper: empty test for a char sequence.
 */
package textutil;

public final class TextUtils2 {
    private TextUtils2() {}

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
