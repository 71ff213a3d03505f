/*
 * Keeps the Wi-Fi pairing success screen's root layout, toolbar, fail and success buttons and main
 * image as final fields. The constructor only assigns what it is passed, and getRoot returns that
 * same root.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_printer_wifi_pairing_success: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrinterRalteDexSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonFail;

  @NonNull
  public final Button buttonSuccess;

  @NonNull
  public final ImageView imagePrimary;

  /**
   * buttonFail and buttonSuccess share a type, so their position here is the only thing that keeps
   * them apart, and passing them swapped still compiles.
   */
  public FragmentPrinterRalteDexSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonFail, @NonNull Button buttonSuccess, @NonNull ImageView imagePrimary) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonFail = buttonFail;
    this.buttonSuccess = buttonSuccess;
    this.imagePrimary = imagePrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
