/*
 * Holds the template preview screen's root layout with its toolbar, edit and select buttons,
 * preview image, header text and test-print text as final fields. Nothing is looked up or inflated
 * here: the constructor keeps the seven references it receives, and getRoot returns the root
 * layout so the screen can set it as its content.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_preview_printer_template: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPreviewPrileRiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imageViewPrintTemplateReview;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewTestPrint;

  public FragmentPreviewPrileRiaBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonEdit, @NonNull Button buttonSelect, @NonNull ImageView imageViewPrintTemplateReview, @NonNull TextView textViewHeader, @NonNull TextView textViewTestPrint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonEdit = buttonEdit;
    this.buttonSelect = buttonSelect;
    this.imageViewPrintTemplateReview = imageViewPrintTemplateReview;
    this.textViewHeader = textViewHeader;
    this.textViewTestPrint = textViewTestPrint;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which the field already is, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
