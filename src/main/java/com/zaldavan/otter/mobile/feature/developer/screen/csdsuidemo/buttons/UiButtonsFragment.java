/*
 * Sets up the button demo screen. On first attach it builds a CacheProvider from the activity's
 * UriDependencies entry point and passes it, with a factory wrapping this fragment, to
 * DeveloperFactory to get a UiButtonsPresenter. createBinding inflates the button layout, requires
 * the linear_buttons container, and returns a RelativeListBinding over the root and that
 * container.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.buttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import buttons.UiButtonsPresenter;
import buttons.CacheProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;

import app.binding.RelativeListBinding;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiButtonsFragment extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    // The entry point is looked up on the host activity, so the fragment must be attached.
    // requireNonNull then fails fast with NullPointerException if the lookup yields null.
    UriDependencies dependencies = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(dependencies);
    Factory<UiButtonsFragment> fragmentInstance = InstanceFactory.create(this);
    CacheProvider cacheProvider = new CacheProvider(dependencies);
    // Resolves the screen's presenter through a double-checked provider.
    UiButtonsPresenter uiButtonsPresenter = (UiButtonsPresenter) DoubleCheck.provider(
        new DeveloperFactory(fragmentInstance, cacheProvider, 1)).get();
  }

  /**
   * The declared return type is plain ViewBinding because the class extends ViewBindingFragment
   * without a type argument.
   */
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_button, container, false);
    int linearButtonsId = R.id.linear_buttons;
    LinearLayout linearButtons = (LinearLayout) ViewBindings.findChildViewById(view, linearButtonsId);
    // linear_buttons is the only child this screen requires. Its absence throws with the full
    // resource name in the message.
    if (linearButtons == null) {
      String missingId = view.getResources().getResourceName(linearButtonsId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to RelativeLayout, so a layout with a different root type fails with
    // ClassCastException.
    return new RelativeListBinding((RelativeLayout) view, linearButtons);
  }
}
