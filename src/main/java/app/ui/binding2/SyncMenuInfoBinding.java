/*
 * Holds the root of the sync menu info screen with its toolbar, logo image and primary text, all
 * passed to the constructor. root and rootView are the same object, as are toolbar and appBar. The
 * second names therefore add no lookups and always refer to the same views. getRoot returns the
 * root passed in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_sync_menu_info: the root and the views the screen reads, looked up by id.
 */
public final class SyncMenuInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ImageView imageViewOfoLogo;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final MaterialToolbar toolbar;

  public SyncMenuInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull ImageView imageViewOfoLogo, @NonNull TextView textViewPrimary) {
    this.rootView = rootView;
    this.root = rootView;
    this.appBar = appBar;
    this.imageViewOfoLogo = imageViewOfoLogo;
    this.textViewPrimary = textViewPrimary;
    this.toolbar = this.appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
