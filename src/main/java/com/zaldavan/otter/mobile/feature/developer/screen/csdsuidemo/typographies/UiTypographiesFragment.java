/*
 * A developer demo screen for typography. On first attach it gets dependencies from the activity's
 * Hilt entry point and builds its presenter through DeveloperFactory with a SessionProvider,
 * memoized by DoubleCheck. Its binding checks that two views exist but keeps only the
 * RelativeLayout root.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.typographies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.debug.SessionProvider;
import app.debug.UiTypographiesPresenter;

import app.binding.SingleRootBinding;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiTypographiesFragment extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    // requireActivity throws IllegalStateException when the fragment is detached, so this runs
    // only on an attached fragment.
    UriDependencies deps = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(deps);
    Factory<UiTypographiesFragment> fragmentFactory = InstanceFactory.create(this);
    SessionProvider sessionProvider = new SessionProvider(deps);
    // Builds this screen's presenter from the activity's dependencies.
    UiTypographiesPresenter presenter =
        (UiTypographiesPresenter)
            DoubleCheck.provider(new DeveloperFactory(fragmentFactory, sessionProvider, 8)).get();
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_typography, container, false);
    // id is updated before each check, so after a failed lookup it names the absent view. If
    // linear1 exists but the divider does not, the message names material_drawer_divider.
    int id = R.id.linear1;
    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear1) != null) {
      id = R.id.material_drawer_divider;
      if (ViewBindings.findChildViewById(view, R.id.material_drawer_divider) != null) {
        // Neither checked child goes into the binding; the checks only make both views mandatory
        // in the layout.
        return new SingleRootBinding((RelativeLayout) view);
      }
    }
    // getResourceName gives the readable resource name for whichever ID failed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
