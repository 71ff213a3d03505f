/*
 * Holds the facility edit screen's ConstraintLayout root and five of its child views, each under
 * two names. The constructor stores every view under its layout-derived name, then copies that
 * same reference into a second field, so both names read one view object. No inflate or bind
 * method is present, so callers look the views up and pass them in.
 */
package binding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_facility_edit: the root and the views the screen reads, looked up by id.
 */
public final class FacilityEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextShortName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The two edit texts come in address first and short name second; swapping the arguments would
   * swap which view each name points to.
   */
  public FacilityEditBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull TextInputEditText editTextAddress, @NonNull TextInputEditText editTextShortName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editTextAddress = editTextAddress;
    this.editTextShortName = editTextShortName;
    this.toolbar = this.appBar;
    // nameEditText points to the short-name field, not to a separate full-name view.
    this.nameEditText = this.editTextShortName;
    // addressEditText and editTextAddress are the same view.
    this.addressEditText = this.editTextAddress;
    this.saveButton = this.buttonSave;
    this.cancelButton = this.buttonCancel;
    // root is another name for rootView, which getRoot also returns.
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
