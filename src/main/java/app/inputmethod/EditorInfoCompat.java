/*
 * Fills an EditorInfo's extras with the text around the initial selection so an input method can
 * read it, using the platform call on API 30 and later. On older releases setSurroundingText puts
 * the selection bounds in order. It stores no text for password inputs or out-of-range selections,
 * and it trims long text to a 2048-character window. It then hands the result to
 * putSurroundingText, which writes the text and both selection bounds under fixed extras keys.
 */
package app.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import app.inputcompat.EditorInfoApi30;

public final class EditorInfoCompat {

    /**
     * Zero-length array that can be shared, since an empty array holds no elements to change.
     */
    public static final String[] EMPTY_ARRAY = new String[0];

    // Stores the text around the initial selection in the editor's extras, cut down to at most
    // 2048 characters and left out for password fields.
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        // From API 30 the platform stores the surrounding text itself, so the manual trimming
        // below runs only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, text);
        } else {
            // Null text is rejected before anything is written, so the EditorInfo's extras are
            // left unchanged.
            if (text == null) {
                throw new NullPointerException();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                EditorInfoApi30.setInitialSurroundingText(editorInfo, text);
            } else {
                // Start and end are swapped when the selection was recorded backwards, e.g.
                // initialSelStart 10 and initialSelEnd 4 give 4..10.
                int selectionStart = editorInfo.initialSelStart > editorInfo.initialSelEnd
                        ? editorInfo.initialSelEnd
                        : editorInfo.initialSelStart;
                int selectionEnd = editorInfo.initialSelStart > editorInfo.initialSelEnd
                        ? editorInfo.initialSelStart
                        : editorInfo.initialSelEnd;
                int length = text.length();
                // A negative start or an end past the text cannot be mapped onto it, so null text
                // with a 0..0 selection is stored instead.
                if (selectionStart < 0 || selectionEnd > length) {
                    putSurroundingText(editorInfo, null, 0, 0);
                } else {
                    // Only the class and variation bits are compared, so flag bits such as
                    // multi-line do not stop a password field from being detected.
                    int inputTypeVariation = editorInfo.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
                    boolean isPasswordInput =
                            inputTypeVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                    || inputTypeVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                                    || inputTypeVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    if (isPasswordInput) {
                        putSurroundingText(editorInfo, null, 0, 0);
                    } else {
                        int initialSurroundingLength = 2048;
                        // Text within the cap is stored whole, with the ordered selection indices
                        // unchanged.
                        if (length <= initialSurroundingLength) {
                            putSurroundingText(editorInfo, text, selectionStart, selectionEnd);
                        } else {
                            int selectionLength = selectionEnd - selectionStart;
                            int maxSelectionLength = initialSurroundingLength / 2;
                            // A selection longer than half the cap is dropped from the window, and
                            // only the text on either side of it is kept.
                            if (selectionLength > maxSelectionLength) {
                                selectionLength = 0;
                            }
                            int remainingSurroundingLength = initialSurroundingLength - selectionLength;
                            // Up to 80 percent of the remaining budget goes before the selection
                            // and the rest after it, and room unused after is given back to the
                            // before part. Example: length 5000 with selection 3000..3010 gives
                            // remaining 2038, offset 1630, after 408 and before 1630, so the
                            // window is 1370..3418 with the selection at 1630..1640.
                            int offsetFromStart = Math.min(selectionStart, (int) (remainingSurroundingLength * 0.8));
                            int afterLength = Math.min(text.length() - selectionEnd, remainingSurroundingLength - offsetFromStart);
                            int beforeLength = Math.min(selectionStart, remainingSurroundingLength - afterLength);
                            int startIndex = selectionStart - beforeLength;
                            // A window that starts on a low surrogate or ends on a high surrogate
                            // would split a surrogate pair, so one character is trimmed from that
                            // edge.
                            if (Character.isLowSurrogate(text.charAt(startIndex))) {
                                startIndex++;
                                beforeLength--;
                            }
                            if (Character.isHighSurrogate(text.charAt((selectionEnd + afterLength) - 1))) {
                                afterLength--;
                            }
                            int totalLength = beforeLength + selectionLength + afterLength;
                            // When the selection was dropped, the text before it and the text
                            // after it are joined. For example, selection 1000..3000 in 5000
                            // characters keeps 0..1000 and 3000..4048.
                            CharSequence surroundingText = selectionLength != selectionEnd - selectionStart ? TextUtils.concat(text.subSequence(startIndex, startIndex + beforeLength), text.subSequence(selectionEnd, selectionEnd + afterLength)) : text.subSequence(startIndex, startIndex + totalLength);
                            // Offsets are relative to the cut text, and a dropped selection
                            // becomes an empty one at beforeLength.
                            putSurroundingText(editorInfo, surroundingText, 0 + beforeLength, 0 + beforeLength + selectionLength);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the extras bundle on first use. Non-null text is copied into a
     * SpannableStringBuilder, and null text is stored as null under the same key.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionStart, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text != null ? new SpannableStringBuilder(text) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }
}
