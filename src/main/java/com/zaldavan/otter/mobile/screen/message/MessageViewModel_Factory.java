/*
 * Creates a MessageViewModel from a SavedStateHandle, which the constructor accepts but does not
 * store.
 */
package com.zaldavan.otter.mobile.screen.message;

import androidx.lifecycle.SavedStateHandle;

public final class MessageViewModel_Factory {
  public static MessageViewModel newMessageViewModel(SavedStateHandle stateHandle) {
    return new MessageViewModel(stateHandle);
  }
}
