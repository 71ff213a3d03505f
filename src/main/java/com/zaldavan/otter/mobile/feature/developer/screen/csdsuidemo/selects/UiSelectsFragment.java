/*
 * A developer demo screen for select controls. On first attach it pulls dependencies from the
 * activity's Hilt entry point and builds its presenter through DeveloperFactory, wrapped in
 * DoubleCheck. Its binding inflates the select demo layout and requires one LinearLayout
 * container, linear_selects.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.selects;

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

import app.selects.ScreenModelProvider;
import app.selects.UiSelectsPresenter;

import app.binding.SectionListBinding;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiSelectsFragment extends ViewBindingFragment<SectionListBinding> {

  @Override
  public final void onFirstAttach() {
    // requireActivity throws when the fragment is not attached, so this needs an attached
    // fragment; requireNonNull rejects a null entry point.
    UriDependencies deps = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(deps);
    Factory<UiSelectsFragment> fragmentFactory = InstanceFactory.create(this);
    ScreenModelProvider modelProvider = new ScreenModelProvider(deps);
    // Builds this screen's presenter from the activity's dependencies.
    UiSelectsPresenter presenter =
        (UiSelectsPresenter)
            DoubleCheck.provider(new DeveloperFactory(fragmentFactory, modelProvider, 6)).get();
  }

  @Override
  public final SectionListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // The view is inflated without being attached; container only provides layout parameters.
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_select, container, false);
    LinearLayout linearSelects =
        (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_selects);
    // If the layout lacks linear_selects, the resource name goes into the exception message, so
    // the failure names the view.
    if (linearSelects == null) {
      String resourceName = view.getResources().getResourceName(R.id.linear_selects);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new SectionListBinding((RelativeLayout) view, linearSelects);
  }
}
