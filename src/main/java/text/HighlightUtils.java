package text;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.valrerio.otter_merchant.R;

/**
 * Marks a part of a text in the app's primary colour.
 */
public final class HighlightUtils {
  private HighlightUtils() {}

  /** The text with the first occurrence of target coloured; unchanged when target is absent or empty. */
  public static CharSequence highlight(String text, String target, Resources resources) {
    SpannableString result = new SpannableString(text);
    int start = target.isEmpty() ? -1 : text.indexOf(target);
    if (start >= 0) {
      result.setSpan(
          new ForegroundColorSpan(resources.getColor(R.color.colorPrimary, null)),
          start,
          start + target.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return result;
  }
}
