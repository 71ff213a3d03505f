/*
 * Holds the checkbox demo's RelativeLayout root and sixteen checkbox views in four groups of four:
 * one MaterialIndeterminateCheckbox followed by its three plain CheckBox children. The groups
 * differ only in the state they show: plain, error, error-focus and focus. All seventeen views
 * come into the constructor already found and are exposed as public final fields.
 */
package binding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zaldavan.internal.android.csds.MaterialIndeterminateCheckbox;

/**
 * View binding of layout/screen_csds_ui_demo_checkbox (UiCheckboxesFragment binds it): the root and
 * four groups of an indeterminate checkbox with its three children (plain, error, error-focus,
 * focus).
 */
public final class CssPropertySdk implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Parent of the first group; its three children follow, numbered 0 to 2.
   */
  @NonNull
  public final MaterialIndeterminateCheckbox indeterminate0;

  @NonNull
  public final CheckBox indeterminateChild0;

  @NonNull
  public final CheckBox indeterminateChild1;

  @NonNull
  public final CheckBox indeterminateChild2;

  /**
   * Each group repeats the same shape: a parent ending in 0, then Child0 to Child2.
   */
  @NonNull
  public final MaterialIndeterminateCheckbox indeterminateError0;

  @NonNull
  public final CheckBox indeterminateErrorChild0;

  @NonNull
  public final CheckBox indeterminateErrorChild1;

  @NonNull
  public final CheckBox indeterminateErrorChild2;

  @NonNull
  public final MaterialIndeterminateCheckbox indeterminateErrorFocus0;

  @NonNull
  public final CheckBox indeterminateErrorFocusChild0;

  @NonNull
  public final CheckBox indeterminateErrorFocusChild1;

  @NonNull
  public final CheckBox indeterminateErrorFocusChild2;

  /**
   * Last group; its parent is followed by three children as in the groups above.
   */
  @NonNull
  public final MaterialIndeterminateCheckbox indeterminateFocus0;

  @NonNull
  public final CheckBox indeterminateFocusChild0;

  @NonNull
  public final CheckBox indeterminateFocusChild1;

  @NonNull
  public final CheckBox indeterminateFocusChild2;

  /**
   * The parameter order matches the field order: root first, then each group's parent before its
   * children, so a caller can pass views in the same order the fields are listed.
   */
  public CssPropertySdk(@NonNull RelativeLayout rootView,
      @NonNull MaterialIndeterminateCheckbox indeterminate0,
      @NonNull CheckBox indeterminateChild0,
      @NonNull CheckBox indeterminateChild1,
      @NonNull CheckBox indeterminateChild2,
      @NonNull MaterialIndeterminateCheckbox indeterminateError0,
      @NonNull CheckBox indeterminateErrorChild0,
      @NonNull CheckBox indeterminateErrorChild1,
      @NonNull CheckBox indeterminateErrorChild2,
      @NonNull MaterialIndeterminateCheckbox indeterminateErrorFocus0,
      @NonNull CheckBox indeterminateErrorFocusChild0,
      @NonNull CheckBox indeterminateErrorFocusChild1,
      @NonNull CheckBox indeterminateErrorFocusChild2,
      @NonNull MaterialIndeterminateCheckbox indeterminateFocus0,
      @NonNull CheckBox indeterminateFocusChild0,
      @NonNull CheckBox indeterminateFocusChild1,
      @NonNull CheckBox indeterminateFocusChild2) {
    // Pure assignment of each argument to the field of the same name.
    this.rootView = rootView;
    this.indeterminate0 = indeterminate0;
    this.indeterminateChild0 = indeterminateChild0;
    this.indeterminateChild1 = indeterminateChild1;
    this.indeterminateChild2 = indeterminateChild2;
    this.indeterminateError0 = indeterminateError0;
    this.indeterminateErrorChild0 = indeterminateErrorChild0;
    this.indeterminateErrorChild1 = indeterminateErrorChild1;
    this.indeterminateErrorChild2 = indeterminateErrorChild2;
    this.indeterminateErrorFocus0 = indeterminateErrorFocus0;
    this.indeterminateErrorFocusChild0 = indeterminateErrorFocusChild0;
    this.indeterminateErrorFocusChild1 = indeterminateErrorFocusChild1;
    this.indeterminateErrorFocusChild2 = indeterminateErrorFocusChild2;
    this.indeterminateFocus0 = indeterminateFocus0;
    this.indeterminateFocusChild0 = indeterminateFocusChild0;
    this.indeterminateFocusChild1 = indeterminateFocusChild1;
    this.indeterminateFocusChild2 = indeterminateFocusChild2;
  }

  /**
   * Returns the RelativeLayout that holds all four groups.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
