/*
 * Phone-number version of the icon-height layout that also styles the prefix text.
 * adjustIconHeights, run from the superclass constructor, sizes and centers the prefix, and
 * onMeasure resets the prefix's end padding before every measure pass.
 */
package com.zaldavan.internal.android.csds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.otter_merchant.R;

public class MaterialPhoneTextInputLayout extends MaterialMatchParentHeightIconTextInputLayout {
  /**
   * Static, so it already exists when the superclass constructor calls adjustIconHeights; the
   * prefix views of all instances share this one object.
   */
  public final static LayoutParams             prefixLayoutParams        = new LayoutParams(
      LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

  // Measured in px.
  public final         int                     prefixEndPadding          =
      getResources().getDimensionPixelSize(R.dimen.margin_0_5x);

  public MaterialPhoneTextInputLayout(
    @NonNull
        Context context,
    @Nullable
        AttributeSet attrs
  ) {
    super(context, attrs);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Reapply the end padding of the prefix text before each measure.
    TextView prefixTextView = getPrefixTextView();
    // Only the right padding changes; left, top and bottom keep their current values.
    prefixTextView.setPadding(
        prefixTextView.getPaddingLeft(),
        prefixTextView.getPaddingTop(),
        prefixEndPadding,
        prefixTextView.getPaddingBottom());
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void adjustIconHeights() {
    super.adjustIconHeights();

    // Center the prefix text.
    TextView prefixTextView = getPrefixTextView();
    prefixTextView.setLayoutParams(prefixLayoutParams);
    prefixTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
  }
}
