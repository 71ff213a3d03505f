/*
 * Text input layout that gives its start and end icon buttons a minimum height equal to the
 * margin_2x dimension. This is applied once, from the constructor, through the overridable
 * adjustIconHeights.
 */
package com.zaldavan.internal.android.csds;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import com.valrerio.otter_merchant.R;

public class MaterialMatchParentHeightIconTextInputLayout extends TextInputLayout {
  /**
   * Size in pixels. Field initializers run after super returns, so the value is ready before the
   * constructor calls adjustIconHeights.
   */
  public final      int               iconMinHeight =
      getResources().getDimensionPixelSize(R.dimen.margin_2x);

  public MaterialMatchParentHeightIconTextInputLayout(
      @NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    adjustIconHeights();
  }

  public void adjustIconHeights() {
    // Give the start and end icons a minimum height.
    CheckableImageButton startIcon = findViewById(R.id.text_input_start_icon);
    // Either icon may be absent, so a missing view is skipped.
    if (startIcon != null) {
      startIcon.setMinimumHeight(iconMinHeight);
    }
    CheckableImageButton endIcon = findViewById(R.id.text_input_end_icon);
    if (endIcon != null) {
      endIcon.setMinimumHeight(iconMinHeight);
    }
  }
}
