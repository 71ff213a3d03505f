/*
 * Holds the views of the properties editor screen: a constraint layout root, import and export
 * buttons and the property list. The constructor stores the given views and gives them extra names
 * (importBtn and importButton for buttonImport, exportBtn and exportButton for buttonExport,
 * recyclerView for listProperties, root for rootView). Of all the fields, only the reset button is
 * looked up by the constructor itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/screen_properties_editor: the root and the views the screen reads, looked up by id.
 */
public final class DeveloperPropertiesEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button buttonExport;

  @NonNull
  public final Button buttonImport;

  @NonNull
  public final RecyclerView listProperties;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button importBtn;

  @NonNull
  public final Button exportBtn;

  @NonNull
  public final Button importButton;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final RecyclerView recyclerView;

  public DeveloperPropertiesEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonExport, @NonNull Button buttonImport, @NonNull RecyclerView listProperties) {
    this.rootView = rootView;
    this.root = rootView;
    this.buttonExport = buttonExport;
    this.buttonImport = buttonImport;
    this.listProperties = listProperties;
    // This view is found by id under the root at construction time, not passed in, and
    // findViewById gives null if no view in that tree has the id.
    this.resetBtn = rootView.findViewById(R.id.button_reset);
    this.importBtn = this.buttonImport;
    this.exportBtn = this.buttonExport;
    this.importButton = this.buttonImport;
    this.exportButton = this.buttonExport;
    this.recyclerView = this.listProperties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
