/*
 * Shows the Wi-Fi printer pairing check screen with a retry button and a Lottie sync animation. On
 * first attach it builds the RalteDexCheckingPresenter from a ComponentApi and stores the
 * null-checked analytics tracker in a field. The view-model factory later combines that tracker
 * with a new WifiScannerBroadcastReceiver to build RalteDexCheckingState, so attach must come
 * before the first view model request. createBinding requires seven child views and passes every
 * one of them to ToolbarAnimationBinding.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.checking;

import app.analytics.AnalyticsTracker;
import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import printer.wifi.pairing.PairingCheckingComponent;
import printer.wifi.pairing.RalteDexCheckingPresenter;
import printer.wifi.pairing.RalteDexCheckingState;
import ui.binding.ToolbarAnimationBinding;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiScannerBroadcastReceiver;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;
import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class RalteDexCheckingFragment extends ViewBindingFragment {
  /**
   * Null until onFirstAttach runs; the factory reads it when building RalteDexCheckingState.
   */
  public AnalyticsTracker analytics;

  @Override
  public final void onFirstAttach() {
    // The entry point is resolved through the host activity, and requireActivity throws
    // IllegalStateException if the fragment is not attached.
    CloudPrintDependencies component = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    ComponentApi componentApi = ComponentApi.Factory.instance.create(component);
    // PairingCheckingComponent takes only the ComponentApi and the fragment, not the entry point
    // itself.
    RalteDexCheckingPresenter viewModel = new PairingCheckingComponent(componentApi, this).presenterProvider.get();
    AnalyticsTracker analytics = ((ServiceComponent) componentApi).getAnalytics();
    // Checked here so that a missing tracker fails at attach time instead of inside the view-model
    // factory.
    Objects.requireNonNull(analytics);
    this.analytics = analytics;
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View root = layoutInflater.inflate(R.layout.fragment_printer_wifi_checking, viewGroup, false);
    // id2 holds the ID of the view being looked up, so the exception below names the first one
    // that is absent. If sync_animation is missing, the message names sync_animation and the later
    // IDs are never checked.
    int id2 = R.id.app_bar;
    MaterialToolbar appBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.app_bar);
    if (appBar != null) {
      id2 = R.id.button_retry;
      Button buttonRetry = (Button) ViewBindings.findChildViewById(root, R.id.button_retry);
      if (buttonRetry != null) {
        id2 = R.id.image_instruction;
        ImageView imageInstruction = (ImageView) ViewBindings.findChildViewById(root, R.id.image_instruction);
        if (imageInstruction != null) {
          id2 = R.id.sync_animation;
          LottieAnimationView syncAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.sync_animation);
          if (syncAnimation != null) {
            id2 = R.id.text_desc;
            TextView textDesc = (TextView) ViewBindings.findChildViewById(root, R.id.text_desc);
            if (textDesc != null) {
              id2 = R.id.text_primary;
              TextView textPrimary = (TextView) ViewBindings.findChildViewById(root, R.id.text_primary);
              if (textPrimary != null) {
                id2 = R.id.text_secondary;
                TextView textSecondary = (TextView) ViewBindings.findChildViewById(root, R.id.text_secondary);
                if (textSecondary != null) {
                  // Every view found above is passed on, and the root must be a ConstraintLayout
                  // for the cast to succeed.
                  return new ToolbarAnimationBinding((ConstraintLayout) root, appBar, buttonRetry, imageInstruction, syncAnimation, textDesc, textPrimary, textSecondary);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @Override
      public final 
      <T extends ViewModel> T create(Class<T> cls) {
        ViewModel viewModel;
        // Only RalteDexCheckingState is built here; requesting any other class ends in an
        // exception.
        if (cls == RalteDexCheckingState.class) {
          RalteDexCheckingFragment ralteDexCheckingFragment = RalteDexCheckingFragment.this;
          // requireContext throws IllegalStateException if the fragment has no context when the
          // view model is first requested.
          Context context = ralteDexCheckingFragment.requireContext();
          // A fresh receiver is built on each call to create, bound to the context obtained just
          // above.
          viewModel = new RalteDexCheckingState(ralteDexCheckingFragment.analytics, new WifiScannerBroadcastReceiver(context));
        } else {
          viewModel = ViewModelProvider.Factory.super.create(cls);
          throw null;
        }
        return (T) viewModel;
      }
    };
  }
}
