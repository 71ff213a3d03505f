/*
 * Inflates and binds the print copy count dialog: a LinearLayout root holding a number picker, a
 * primary button and a slider. The inflate overloads all reach the three-argument form, which
 * inflates without attaching, attaches by hand if asked, and then calls bind. bind looks up each
 * required child by id in a fixed order and stops at the first one missing, throwing with that
 * view's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_update_print_copy_count: the root and the views the screen reads, looked up by id.
 */
public final class DialogUpdatePrintCopyCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Second name for the root; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Slider volumeSlider;

  public DialogUpdatePrintCopyCountBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberPicker, @NonNull Button primaryButton, @NonNull Slider volumeSlider) {
    this.rootView = rootView;
    this.root = rootView;
    this.numberPicker = numberPicker;
    this.primaryButton = primaryButton;
    this.volumeSlider = volumeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePrintCopyCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePrintCopyCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Leaves the view unattached; the parent only supplies layout params during inflation.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogUpdatePrintCopyCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned root as the inflated
    // layout itself rather than the parent; parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_print_copy_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePrintCopyCountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.volume_slider;
      Slider volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogUpdatePrintCopyCountBinding((LinearLayout) rootView, numberPicker, primaryButton, volumeSlider);
    }
    // For example, if the slider is missing, id is R.id.volume_slider here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
