/*
 * Holds the views of one editable property row: a constraint layout root, reset and submit
 * buttons, an auto-complete field with its TextInputLayout, and text views for the property's
 * description and values. The constructor stores each view as given and adds second names for four
 * of them: root for rootView, valueInput for editTextOverrideProperty, saveButton for buttonSubmit
 * and resetButton for buttonReset. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout/item_property: the root and the views the screen reads, looked up by id.
 */
public final class PropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final AutoCompleteTextView editTextOverrideProperty;

  @NonNull
  public final TextView textCached;

  @NonNull
  public final TextView textCachedValue;

  @NonNull
  public final TextView textDefault;

  @NonNull
  public final TextView textDefaultValue;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLockstateValue;

  @NonNull
  public final TextView textOriginValue;

  @NonNull
  public final TextView textOverride;

  /**
   * This TextInputLayout is a different object from editTextOverrideProperty, the
   * AutoCompleteTextView that valueInput names.
   */
  @NonNull
  public final TextInputLayout textOverrideProperty;

  @NonNull
  public final TextView textOverrideValue;

  @NonNull
  public final TextView textRegistrationValue;

  @NonNull
  public final TextView textResolvedValue;

  @NonNull
  public final TextView textScopeValue;

  @NonNull
  public final AutoCompleteTextView valueInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button resetButton;

  /**
   * Takes seventeen views by position, most of them TextViews, so swapping two same-typed
   * arguments still compiles and fills the wrong fields; callers must follow the parameter order
   * exactly.
   */
  public PropertyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonReset, @NonNull Button buttonSubmit, @NonNull AutoCompleteTextView editTextOverrideProperty, @NonNull TextView textCached, @NonNull TextView textCachedValue, @NonNull TextView textDefault, @NonNull TextView textDefaultValue, @NonNull TextView textDescription, @NonNull TextView textLockstateValue, @NonNull TextView textOriginValue, @NonNull TextView textOverride, @NonNull TextInputLayout textOverrideProperty, @NonNull TextView textOverrideValue, @NonNull TextView textRegistrationValue, @NonNull TextView textResolvedValue, @NonNull TextView textScopeValue) {
    this.rootView = rootView;
    this.root = rootView;
    this.buttonReset = buttonReset;
    this.buttonSubmit = buttonSubmit;
    this.editTextOverrideProperty = editTextOverrideProperty;
    this.textCached = textCached;
    this.textCachedValue = textCachedValue;
    this.textDefault = textDefault;
    this.textDefaultValue = textDefaultValue;
    this.textDescription = textDescription;
    this.textLockstateValue = textLockstateValue;
    this.textOriginValue = textOriginValue;
    this.textOverride = textOverride;
    this.textOverrideProperty = textOverrideProperty;
    this.textOverrideValue = textOverrideValue;
    this.textRegistrationValue = textRegistrationValue;
    this.textResolvedValue = textResolvedValue;
    this.textScopeValue = textScopeValue;
    // The aliases copy fields already assigned above, so each pair names one view, and a change
    // made through either name shows in both.
    this.valueInput = this.editTextOverrideProperty;
    this.saveButton = this.buttonSubmit;
    this.resetButton = this.buttonReset;
  }

  /**
   * Returns rootView, the same layout as root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
