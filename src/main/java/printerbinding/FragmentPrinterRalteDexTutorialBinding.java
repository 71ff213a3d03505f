/*
 * Keeps the Wi-Fi pairing tutorial's root layout, toolbar, next and skip buttons and its
 * ViewPager2 as final fields. The constructor stores them unchanged, and getRoot gives back the
 * root for the screen to show.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_printer_wifi_pairing_tutorial: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrinterRalteDexTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * buttonNext comes before buttonSkip, and both are Button, so the compiler cannot catch them
   * being passed the other way round.
   */
  public FragmentPrinterRalteDexTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonNext, @NonNull Button buttonSkip, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
