/*
 * Holds the pairing-fail tutorial's root layout together with its toolbar, try-again button and
 * instructions list, so a screen reads them as fields instead of finding them itself. The
 * constructor only stores what it is given, and getRoot hands back the same root.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_pairing_fail_tutorial: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPairingFailTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final RecyclerView listInstructions;

  public FragmentPairingFailTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonTryAgain, @NonNull RecyclerView listInstructions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonTryAgain = buttonTryAgain;
    this.listInstructions = listInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
