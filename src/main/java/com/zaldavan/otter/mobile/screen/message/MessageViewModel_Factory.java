package com.zaldavan.otter.mobile.screen.message;

import androidx.lifecycle.c0_2;

import dagger.internal.Factory;

public final class MessageViewModel_Factory implements Factory {
  /**
   * Builds a new view model on every call. Nothing is cached here.
   */
  public static MessageViewModel newMessageViewModel(c0_2 stateHandle) {
    return new MessageViewModel(stateHandle);
  }
}
