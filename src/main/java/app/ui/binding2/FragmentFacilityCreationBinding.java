/*
 * Holds the facility creation screen's views as the caller passes them: a ScrollView root, an app
 * bar, the primary button, an inner ConstraintLayout, the name input and its error and hint texts.
 * There is no inflate or bind method. The constructor then gives six of these views a second name,
 * so for example toolbar and appBar are one object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_facility_creation: the root and the views the screen reads, looked up by id.
 */
public final class FragmentFacilityCreationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextFacilityName;

  @NonNull
  public final TextView textViewFacilityNameError;

  @NonNull
  public final TextView textViewFacilityNameHint;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Seven parameters fill the original fields, and the six aliases below are derived from them.
   */
  public FragmentFacilityCreationBinding(@NonNull ScrollView rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonPrimary, @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText editTextFacilityName, @NonNull TextView textViewFacilityNameError, @NonNull TextView textViewFacilityNameHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonPrimary = buttonPrimary;
    this.constraintLayout = constraintLayout;
    this.editTextFacilityName = editTextFacilityName;
    this.textViewFacilityNameError = textViewFacilityNameError;
    this.textViewFacilityNameHint = textViewFacilityNameHint;
    // Aliases read the fields already assigned, so they must stay after those assignments. toolbar
    // is appBar, errorView and hintView are the error and hint texts, nameInput is the name field,
    // rootLayout is constraintLayout and submitButton is buttonPrimary.
    this.toolbar = this.appBar;
    this.errorView = this.textViewFacilityNameError;
    this.hintView = this.textViewFacilityNameHint;
    this.nameInput = this.editTextFacilityName;
    this.rootLayout = this.constraintLayout;
    this.submitButton = this.buttonPrimary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, not rootLayout, which is the ConstraintLayout nested inside it.
    return rootView;
  }

}
