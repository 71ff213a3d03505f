package com.zaldavan.internal.android.csds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.otter_merchant.R;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A customized checkbox that has an extra error state. In isolation this will function as the
 * default box, but one can add an error to it. It will take on the error state.
 */
public class MaterialErrorStateCheckbox extends AppCompatCheckBox {
  public boolean errorState = false;

  public MaterialErrorStateCheckbox(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, android.R.attr.checkboxStyle);
  }

  public MaterialErrorStateCheckbox(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr
  ) {
    super(new ContextThemeWrapper(context, R.style.CSDSTheme_Checkbox), attrs, defStyleAttr);

    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CSDSCheckbox);

    // Index 0 of the attribute array is the error flag; it defaults to false, so setErrorState
    // runs only when the flag is true.
    boolean error = styledAttributes.getBoolean(0, false);
    if (error) {
      setErrorState(true);
    }

    styledAttributes.recycle();
  }

  @NonNull
  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // Each class in the chain asks for one more slot, here for the error attribute.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (errorState) {
      mergeDrawableStates(drawableState, new int[] {R.attr.state_checkbox_error});
    }
    return drawableState;
  }

  public void setErrorState(boolean errorState) {
    // refreshDrawableState makes onCreateDrawableState run again, adding or dropping the error
    // state.
    this.errorState = errorState;
    refreshDrawableState();
  }
}
