/*
 * Sets up the color demo screen. On first attach it builds a ColorProvider from the activity's
 * UriDependencies entry point and passes it, with a factory wrapping this fragment, to
 * DeveloperFactory to get a UiColorsPresenter. createBinding inflates the color layout and wraps
 * its root and the list RecyclerView in a RelativeRecyclerBinding.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.colors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import ui.colors.ColorProvider;
import ui.colors.UiColorsPresenter;

import app.di5.UriDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.developer3.DeveloperFactory;

import app.binding.RelativeRecyclerBinding;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiColorsFragment extends ViewBindingFragment<RelativeRecyclerBinding> {

  @Override
  public final void onFirstAttach() {
    // The activity must be attached for this lookup, and a null result stops at requireNonNull.
    UriDependencies dependencies = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(dependencies);
    Factory<UiColorsFragment> fragmentInstance = InstanceFactory.create(this);
    ColorProvider colorProvider = new ColorProvider(dependencies);
    // Resolves the screen's presenter through a double-checked provider.
    UiColorsPresenter presenter = (UiColorsPresenter) DoubleCheck.provider(
        new DeveloperFactory(fragmentInstance, colorProvider, 3)).get();
  }

  @Override
  public final RelativeRecyclerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // The view is inflated without attaching to the container; the returned view is the layout
    // root.
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_color, container, false);
    int listId = R.id.list;
    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, listId);
    // The list RecyclerView is the only required child, and its absence throws with its resource
    // name.
    if (list == null) {
      String missingId = view.getResources().getResourceName(listId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new RelativeRecyclerBinding((RelativeLayout) view, list);
  }
}
