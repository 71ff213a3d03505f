/*
 * Holds the views of layout fragment_ext_store_id_input under a ScrollView root: an EditText,
 * close and sample ImageViews, a primary Button and tips, primary and secondary TextViews. The
 * constructor stores the seven child views, then sets six shorter-named fields to the same
 * objects, so code may use either name. The class has no inflate or bind, so callers pass each
 * view in.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_ext_store_id_input: the root and the views the screen reads, looked up by id.
 */
public final class ExtStoreIdInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText editTextExtStoreId;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewSample;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView textViewExtStoreIdInputTips;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  /**
   * These fields alias the ones above: sampleImage is imageViewSample, primaryText is
   * textViewPrimary, secondaryText is textViewSecondary, editText is editTextExtStoreId,
   * closeImage is imageViewClose and tipsText is textViewExtStoreIdInputTips. primaryButton has no
   * alias.
   */
  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tipsText;

  public ExtStoreIdInputBinding(@NonNull ScrollView rootView, @NonNull EditText editTextExtStoreId, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewSample, @NonNull Button primaryButton, @NonNull TextView textViewExtStoreIdInputTips, @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.editTextExtStoreId = editTextExtStoreId;
    this.imageViewClose = imageViewClose;
    this.imageViewSample = imageViewSample;
    this.primaryButton = primaryButton;
    this.textViewExtStoreIdInputTips = textViewExtStoreIdInputTips;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
    // Each alias reads a field assigned above, so these lines must stay after those assignments.
    this.sampleImage = this.imageViewSample;
    this.primaryText = this.textViewPrimary;
    this.secondaryText = this.textViewSecondary;
    this.editText = this.editTextExtStoreId;
    this.closeImage = this.imageViewClose;
    this.tipsText = this.textViewExtStoreIdInputTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
