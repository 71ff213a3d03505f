/*
 * Static text helpers: one colors every occurrence of a search string with the primary color, and
 * the other parses an integer with zero as the fallback.
 */
package app.util2;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.valrerio.otter_merchant.R;

public final class AppTextUtils
  {
  public static SpannableString highlightText(String text, String searchString, Resources resources)
    {
    SpannableString spannableString = new SpannableString(text);
    // An empty search string matches at every index, so return early without adding spans.
    if (searchString.isEmpty())
      {
      return spannableString;
      }
    int indexOf = text.indexOf(searchString);
    while (indexOf >= 0)
      {
      spannableString.setSpan(
          new ForegroundColorSpan(resources.getColor(R.color.colorPrimary, null)), indexOf,
          searchString.length() + indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Resuming one past the match start finds overlapping hits, e.g. "aa" in "aaa" colors 0-2
      // and 1-3.
      int i2 = indexOf + 1;
      indexOf = text.indexOf(searchString, i2);
      }
    return spannableString;
    }

  public static int parseIntOrZero(String string) {
    try {
      return Integer.parseInt(string);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
  }
