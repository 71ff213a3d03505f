/*
 * Holds the brand edit screen's scroll view root and five of its child views, each under two
 * names: the constructor stores each view under its layout-derived name and then copies the same
 * reference into a second field. Both names read the same view object, so either can be used. The
 * class has no inflate or bind method, so callers must look the views up and pass them in
 * themselves.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_brand_edit: the root and the views the screen reads, looked up by id.
 */
public final class BrandEditBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText editTextBrandName;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText brandNameEdit;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final ConstraintLayout container;

  public BrandEditBinding(@NonNull ScrollView rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonCancel, @NonNull Button buttonSave, @NonNull TextInputEditText editTextBrandName, @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editTextBrandName = editTextBrandName;
    this.layoutContainer = layoutContainer;
    // From here on every field aliases one already set above, so toolbar and appBar, cancelButton
    // and buttonCancel, and so on refer to the same view; this order matters because each alias
    // reads a field assigned earlier.
    this.toolbar = this.appBar;
    this.cancelButton = this.buttonCancel;
    this.saveButton = this.buttonSave;
    this.brandNameEdit = this.editTextBrandName;
    // rootLayout is the same ScrollView that getRoot returns.
    this.rootLayout = rootView;
    this.container = this.layoutContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
