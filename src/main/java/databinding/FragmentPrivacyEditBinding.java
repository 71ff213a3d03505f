/*
 * Holds the privacy-edit screen's root, toolbar and the ComposeView that shows the privacy items,
 * exactly as passed in. No inflate or bind exists here, so callers supply views they have already
 * found.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_privacy_edit: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrivacyEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView privacyItemsComposeView;

  @NonNull
  public final MaterialToolbar privacyToolbar;

  public FragmentPrivacyEditBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView privacyItemsComposeView, @NonNull MaterialToolbar privacyToolbar) {
    this.rootView = rootView;
    this.privacyItemsComposeView = privacyItemsComposeView;
    this.privacyToolbar = privacyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
