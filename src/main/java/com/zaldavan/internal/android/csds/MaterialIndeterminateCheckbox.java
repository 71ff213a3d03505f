/*
 * Parent checkbox that mirrors a group of child checkboxes. addCheckboxes registers children and
 * puts childListener on each of them, and updateParentState turns the children's checked states
 * into checked, unchecked or indeterminate. The indeterminate flag adds its own drawable state on
 * top of the inherited error state, and the setOnCheckedChangeListener override keeps
 * parentListener installed while storing any other listener in userListener.
 */
package com.zaldavan.internal.android.csds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.UnmodifiableListIterator;


import snackbar.CheckedChangeListener;

import java.util.ArrayList;

/**
 * Checkbox with an indeterminate state. It listens to the checkboxes added to it and follows
 * their checked states.
 */
public class MaterialIndeterminateCheckbox extends MaterialErrorStateCheckbox {

  public static final int UNSET = 0;

  public boolean indeterminate = false;

  public final ArrayList<CheckBox>          checkboxes      = new ArrayList<>();
  public final CheckedChangeListener
                                            parentListener  = new CheckedChangeListener(this, 0);
  public final CheckedChangeListener        childListener   =
      new CheckedChangeListener(this, 1);
  /**
   * Listener set by callers; it is never installed on the view itself, because parentListener
   * always takes that slot.
   */
  public       CompoundButton.OnCheckedChangeListener
                                            userListener;

  public MaterialIndeterminateCheckbox(
      @NonNull Context context, @Nullable AttributeSet attrs
  ) {
    super(context, attrs, 0);

    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CSDSCheckbox);

    // Index 1 of the shared styleable is the indeterminate flag; index 0 is the error flag that
    // the superclass reads.
    final boolean indeterminate = styledAttributes.getBoolean(
        1,
        false
    );
    if (indeterminate) {
      setIndeterminate(true);
    }

    styledAttributes.recycle();

    setOnCheckedChangeListener(parentListener);
  }

  public final void addCheckboxes(@NonNull ImmutableList<CheckBox> boxes) {
    checkboxes.addAll(boxes);

    // Each new child gets childListener, which replaces any listener it had.
    UnmodifiableListIterator iterator = boxes.listIterator(0);
    while (iterator.hasNext()) {
      ((CheckBox) iterator.next()).setOnCheckedChangeListener(childListener);
    }

    updateParentState();
  }

  public final void updateParentState() {
    // An empty list fails both checks and ends up indeterminate. Example: with three children and
    // two checked, neither allMatch nor noneMatch holds, so the box becomes indeterminate and
    // unchecked.
    if (!checkboxes.isEmpty() && checkboxes.stream().allMatch(CheckBox::isChecked)) {
      // Indeterminate is cleared first, because setIndeterminate(true) forces the box to
      // unchecked.
      setIndeterminate(false);
      setChecked(true);
    } else if (!checkboxes.isEmpty() && checkboxes.stream().noneMatch(CheckBox::isChecked)) {
      setIndeterminate(false);
      setChecked(false);
    } else {
      setIndeterminate(true);
    }
  }

  @NonNull
  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // This extra slot adds to the one the superclass reserves for the error state, so both states
    // can be merged.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (indeterminate) {
      mergeDrawableStates(drawableState, new int[] {R.attr.state_checkbox_indeterminate});
    }
    return drawableState;
  }

  public void setIndeterminate(boolean indeterminate) {
    this.indeterminate = indeterminate;

    if (indeterminate) {
      setChecked(false);
    }

    refreshDrawableState();
  }

  @Override
  public void setOnCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener
  ) {
    if (parentListener != onCheckedChangeListener) {
      userListener = onCheckedChangeListener;
    }
    // Passing null clears userListener, but parentListener stays installed.
    super.setOnCheckedChangeListener(parentListener);
  }
}
