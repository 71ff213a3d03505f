/*
 * Holds the service selection screen's views: a toolbar, a list, a step indicator and two texts
 * under a ConstraintLayout root. The constructor takes six views and fills twelve fields, so each
 * view is reachable under two names, for example list and recyclerView. There is no inflate or
 * bind, so the caller must find the views and pass them in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_service_selection: the root and the views the screen reads, looked up by id.
 */
public final class ServiceSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout onboardStepIndicator;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final LinearLayout stepIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  public ServiceSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull RecyclerView list, @NonNull LinearLayout onboardStepIndicator, @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.root = rootView;
    this.appBar = appBar;
    this.list = list;
    this.onboardStepIndicator = onboardStepIndicator;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
    // The alias assignments from here on read fields set above, so they must stay after those
    // assignments.
    this.toolbar = this.appBar;
    this.primaryText = this.textViewPrimary;
    this.secondaryText = this.textViewSecondary;
    this.stepIndicator = this.onboardStepIndicator;
    this.recyclerView = this.list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
