/*
 * On first attach, assembles the developer-options presenter from a Hilt entry point and Dagger
 * factory pieces. createBinding inflates the drawer layout and binds its two required children,
 * and it throws rather than return a partial binding.
 */
package com.zaldavan.otter.mobile.feature.developer;

import app.binding.DeveloperBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;
import app.developer3.DeveloperOptionsPresenter;
import app.developer3.ProviderDelegate;
import dagger.hilt.EntryPoints;

/** Hosting fragment for all the developer options. */
public final class DeveloperOptionsHostFragment extends ViewBindingFragment<DeveloperBinding> {

  @Override
  public final void onFirstAttach() {
    // The entry point is looked up on the host activity, so the fragment must already be attached
    // to one.
    UriDependencies dependencies = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Factory<DeveloperOptionsHostFragment> fragmentInstance = InstanceFactory.create(this);
    ProviderDelegate providerDelegate = new ProviderDelegate(dependencies);
    // DoubleCheck wraps the factory in a provider that creates the presenter at most once, and
    // this get() triggers that single creation.
    DeveloperOptionsPresenter presenter =
        (DeveloperOptionsPresenter) DoubleCheck.provider(new DeveloperFactory(fragmentInstance, providerDelegate, 0)).get();
  }

  @Override
  public final DeveloperBinding createBinding(
      LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
    // With attachToRoot false, inflate returns the layout's own root unattached, which is what the
    // cast below relies on.
    View view = layoutInflater.inflate(R.layout.screen_developer_options, viewGroup, false);
    // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
    DrawerLayout layout = (DrawerLayout) view;
    // Tracks the id of the child view currently being looked up, for the error message.
    int id = R.id.menu_slider;
    MaterialDrawerSliderView menuSlider =
        (MaterialDrawerSliderView) ViewBindings.findChildViewById(view, R.id.menu_slider);
    if (menuSlider != null) {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
      if (navHostFragment != null) {
        return new DeveloperBinding(layout, menuSlider, navHostFragment);
      }
    }
    // Reached when either child is missing. id names whichever lookup failed, e.g.
    // nav_host_fragment when only that view is absent.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
