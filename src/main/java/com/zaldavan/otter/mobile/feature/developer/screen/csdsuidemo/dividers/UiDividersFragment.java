/*
 * Sets up the divider demo screen. On first attach it builds a DependencyProvider from the
 * activity's UriDependencies entry point and passes it, with a factory wrapping this fragment, to
 * DeveloperFactory to get a DividersPresenter. createBinding inflates the divider layout and
 * checks four children in a fixed order, throwing for the first one that is absent. It returns an
 * EcdStorePerformance binding over the root, the status button, the state divider and the
 * current-state text.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.dividers;

import binding.EcdStorePerformance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.internal.android.csds.CSDSStateDivider;
import com.valrerio.otter_merchant.R;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import presenter.DividersPresenter;
import presenter.DependencyProvider;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;

import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class UiDividersFragment extends ViewBindingFragment<EcdStorePerformance> {

  @Override
  public final void onFirstAttach() {
    // The entry point is read from the host activity, so the fragment must be attached; a null
    // lookup fails at requireNonNull.
    UriDependencies dependencies = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(dependencies);
    Factory<UiDividersFragment> fragmentInstance = InstanceFactory.create(this);
    DependencyProvider dependencyProvider = new DependencyProvider(dependencies);
    // Resolves the screen's presenter through a double-checked provider.
    DividersPresenter presenter = (DividersPresenter) DoubleCheck.provider(
        new DeveloperFactory(fragmentInstance, dependencyProvider, 4)).get();
  }

  @Override
  public final EcdStorePerformance createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the container only supplies layout parameters.
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_divider, container, false);
    // The checks run in the order button, divider, linear_buttons, text, and each failure throws
    // at once. For example, if the button is present but divider_set_state is absent, only
    // divider_set_state is reported, even if the text view is missing too.
    int divider_change_status_buttonId = R.id.divider_change_status_button;
    Button divider_change_status_button = (Button) ViewBindings.findChildViewById(view, divider_change_status_buttonId);
    if (divider_change_status_button == null) {
      String missingId = view.getResources().getResourceName(divider_change_status_buttonId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      int divider_set_stateId = R.id.divider_set_state;
      // The divider view must be a CSDSStateDivider for this cast to succeed.
      CSDSStateDivider divider_set_state = (CSDSStateDivider) ViewBindings.findChildViewById(view, divider_set_stateId);
      if (divider_set_state == null) {
        String missingId = view.getResources().getResourceName(divider_set_stateId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
        // linear_buttons is checked only for presence and is not passed to the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_buttons) == null) {
          String missingId = view.getResources().getResourceName(R.id.linear_buttons);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
          int text_view_divider_current_stateId = R.id.text_view_divider_current_state;
          TextView text_view_divider_current_state = (TextView) ViewBindings.findChildViewById(view, text_view_divider_current_stateId);
          if (text_view_divider_current_state == null) {
            String missingId = view.getResources().getResourceName(text_view_divider_current_stateId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } else {
            // The three views are passed after the root in lookup order, skipping linear_buttons.
            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new EcdStorePerformance((RelativeLayout) view, divider_change_status_button, divider_set_state, text_view_divider_current_state);
          }
        }
      }
    }
  }
}
