/*
 * Fills the message screen from the navigation arguments held by its view model and wires its two
 * buttons. The primary button pops the back stack to the sync store info screen. The contact
 * support button is made visible and opens customer service. Both click streams are throttled and
 * subscribed through the given AutoDisposeScope, so they end with that scope.
 */
package com.zaldavan.otter.mobile.screen.message;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import autodispose2.ObservableSubscribeProxy;

import app.ui.binding2.MessageBinding;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.valrerio.otter_merchant.R;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import message.MessageFragmentArgs;

import app.customerservice.CustomerServiceLauncher;

import view2.ViewClicksKt;

public final class MessagePresenter extends ScreenPresenter {
   public final CustomerServiceLauncher uiHelper;
   public final MessageFragment fragment;

   public MessagePresenter(MessageFragment fragment, CustomerServiceLauncher uiHelper) {
      super(fragment);
      this.fragment = fragment;
      this.uiHelper = uiHelper;
   }

   @Override
   public final void present(LifecycleViewModel model, ViewBinding viewBinding, AutoDisposeScope scope) {
      MessageViewModel viewModel = (MessageViewModel) model;
      MessageBinding binding = (MessageBinding) viewBinding;
      MessageFragmentArgs args = viewModel.args;
      // args is set only by MessageViewModel.bindArguments on a first bind with a bundle; if that
      // never ran, this throws NullPointerException before any view is touched.
      Objects.requireNonNull(args);
      // The arguments carry resource IDs rather than text or drawables, so each setter resolves
      // its resource when it is called.
      binding.messageIcon.setImageResource(args.getMessageIconResId());
      binding.messageTitle.setText(args.getMessageTitleResId());
      binding.messageDescription.setText(args.getMessageDescriptionResId());
      int buttonText = args.getMessageButtonResId();
      TextView primaryButton = binding.primaryButton;
      primaryButton.setText(buttonText);
      Observable primaryClicks = ViewClicksKt.throttledClicks(primaryButton);
      ((ObservableSubscribeProxy) scope.observableScope().apply(primaryClicks)).subscribe(click -> {
        // The last argument of the pop below is saveState, and false discards the state of the
        // popped entries.
        NavController findNavController = NavHostFragment.findNavController(fragment);
        // inclusive = true also removes syncStoreInfoFragment; popBackStack dispatches the
        // destination change only if something was popped.
        findNavController.popBackStack(R.id.syncStoreInfoFragment, true, false);
      });

      View contactSupportButton = binding.contactSupportButton;
      // The support button is set visible every time the screen is presented, whatever the
      // arguments say.
      contactSupportButton.setVisibility(View.VISIBLE);
      Observable supportClicks = ViewClicksKt.throttledClicks(contactSupportButton);
      ((ObservableSubscribeProxy) scope.observableScope().apply(supportClicks)).subscribe(click ->
          uiHelper.startCustomerService(fragment.requireContext(), scope, "ONBOARD_OFO_FAILURE", "default"));
   }
}
