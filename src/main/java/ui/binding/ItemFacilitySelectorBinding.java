package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_facility_selector: the root and the views the screen reads, looked up by id.
 */
public final class ItemFacilitySelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textStoreAddress;

  @NonNull
  public final TextView textStoreName;

  public ItemFacilitySelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView textStoreAddress, @NonNull TextView textStoreName) {
    this.rootView = rootView;
    this.textStoreAddress = textStoreAddress;
    this.textStoreName = textStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
