/*
 * Swaps a button's icon and text for the theme's small indeterminate progress spinner while
 * keeping the button's size fixed. showLoading does this once, and the loading flag makes repeat
 * calls no-ops.
 */
package com.zaldavan.internal.android.csds;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * Customized button that applies a loading icon in place of the original button's
 * icon/text.
 */
public class MaterialLoadingButton extends MaterialButton {
  /**
   * Icon, text and icon gravity as they were before showLoading replaced them.
   */
  public        boolean loading   = false;
  public        Drawable  savedIcon;
  public        CharSequence savedText;
  public        int       savedIconGravity;

  public MaterialLoadingButton(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public final void showLoading() {
    if (loading) {
      return;
    }

    savedIcon = getIcon();
    savedText = getText();
    savedIconGravity = getIconGravity();

    // The height is read before the text is cleared, which could otherwise let the button shrink;
    // it is set again at the end.
    final int height = getHeight();

    // Lock the width so that the button does not grow/shrink.
    setWidth(getWidth());

    TypedValue value = new TypedValue();
    // With resolveRefs false, value.data holds the resource id of the small progress bar style,
    // and the indeterminate drawable is then read from that style.
    getContext().getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall,
        value, false);
    TypedArray a = getContext().obtainStyledAttributes(value.data, new int[]{android.R.attr.indeterminateDrawable});
    Drawable indeterminateDrawable = a.getDrawable(0);
    a.recycle();

    // Tint the drawable with the enabled text color.
    int color = getTextColors().getColorForState(new int[]{android.R.attr.state_enabled}, Color.WHITE);
    // The color comes from the enabled state of the text colors, or white if none matches;
    // SRC_ATOP keeps the spinner's shape and replaces its color.
    indeterminateDrawable.setColorFilter(
        new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));


    setIconGravity(ICON_GRAVITY_TEXT_START);
    setIcon(indeterminateDrawable);
    ((Animatable) indeterminateDrawable).start();
    setText(null);

    // Restore the original height.
    setHeight(height);

    loading = true;
  }
}
