/*
 * Holds the message screen's navigation arguments. They are parsed only on the first bind with a
 * non-null bundle, so later binds keep the original args, and args stays null until such a bind
 * happens.
 */
package com.zaldavan.otter.mobile.screen.message;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import message.MessageFragmentArgs;

public final class MessageViewModel extends LifecycleViewModel {
   public MessageFragmentArgs args;

   public MessageViewModel(SavedStateHandle stateHandle) {
   }

   @Override
   public final void bindArguments(Bundle bundle, boolean isFirstBind) {
      MessageFragmentArgs fragmentArgs;
      if(bundle != null) {
         if(isFirstBind) {
            fragmentArgs = MessageFragmentArgs.fromBundle(bundle);
            this.args = fragmentArgs;
         }

      }
   }
}
