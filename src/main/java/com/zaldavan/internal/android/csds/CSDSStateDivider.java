/*
 * Shows a divider whose look follows one of seven named states, exposed as a custom drawable state
 * so state-list resources can restyle it. The constructor reads an XML integer, finds the state
 * with that value and applies it; setState then rebuilds the drawable state through
 * onCreateDrawableState.
 */
package com.zaldavan.internal.android.csds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.otter_merchant.R;


public class CSDSStateDivider extends View {
  public enum DividerState {
    DEFAULT(R.attr.state_divider_default, 0),
    POP(R.attr.state_divider_pop, 1),
    RAISE(R.attr.state_divider_raise, 2),
    STRONG(R.attr.state_divider_strong, 3),
    EMPHASIS(R.attr.state_divider_emphasis, 4),
    INVERTED(R.attr.state_divider_inverted, 5),
    DISABLED(R.attr.state_divider_disabled, 6);

    public final int attrRes;
    public final int value;

    DividerState(int attrRes, int value) {
      this.attrRes = attrRes;
      this.value = value;
    }
  }

  public DividerState state;

  public CSDSStateDivider(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CSDSStateDivider);
    // A missing attribute yields 0, which matches DEFAULT.
    int value = a.getInt(0, 0);
    for (DividerState ds : DividerState.values()) {
      if (ds.value == value) {
        setState(ds);
        a.recycle();

        return;
      }
    }

    // Reached when the XML integer matches no state, for example 7.
    throw new IllegalArgumentException();
  }

  @NonNull
  public DividerState getState() {
    return state == null ? DividerState.DEFAULT : state;
  }

  @NonNull
  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // One extra slot holds the single state attribute merged below.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    // Null while the View superclass constructor first builds drawable state, before setState
    // runs.
    if (state != null) {
      mergeDrawableStates(drawableState, new int[] {
          state.attrRes
      });
    }

    return drawableState;
  }

  public void setState(@NonNull DividerState state) {
    this.state = state;
    refreshDrawableState();
  }
}
