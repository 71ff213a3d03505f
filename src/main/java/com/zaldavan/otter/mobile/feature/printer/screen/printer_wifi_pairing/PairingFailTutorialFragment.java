/*
 * Shows the pairing-failure tutorial screen. createBinding inflates its layout and requires a
 * toolbar, a retry button, an instruction list and a header. inject builds the presenter from a
 * provider that receives only the fragment.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing;

import lookup.ComponentLookup;

import component.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import singleprovider.SingleDependencyProvider;

import wifipairingdi.PairingFailTutorialPresenter;

import printerbinding.FragmentPairingFailTutorialBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class PairingFailTutorialFragment extends BindingFragment {
  // Looks up every required child view; the id of the first missing one is reported.
  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
    View view = layoutInflater.inflate(R.layout.fragment_pairing_fail_tutorial, container, false);
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.button_try_again;
      Button tryAgainButton = (Button) ViewBindings.findChildViewById(view, R.id.button_try_again);
      if (tryAgainButton != null) {
        // id is updated before every lookup, so a missing instruction list produces a message
        // naming list_instructions rather than an earlier view.
        id = R.id.list_instructions;
        RecyclerView instructionList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_instructions);
        if (instructionList != null) {
          id = R.id.text_view_tutorial_header;
          // The header is checked for presence only. The binding keeps the toolbar, retry button
          // and instruction list.
          if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_tutorial_header) != null) {
            return new FragmentPairingFailTutorialBinding((ConstraintLayout) view, toolbar, tryAgainButton,
                    instructionList);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void inject() {
    ((ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class)).getClass();
    InstanceFactory viewModelOwner = InstanceFactory.create(this);
    // DoubleCheck memoizes the provider, and get() constructs the presenter immediately from the
    // fragment wrapper alone.
    PairingFailTutorialPresenter presenter =
            (PairingFailTutorialPresenter) DoubleCheck.provider(new SingleDependencyProvider(5, viewModelOwner)).get();
  }
}
