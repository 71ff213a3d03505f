package com.zaldavan.otter.mobile.screen.message;

import androidx.lifecycle.c0_2;

import g50.c_2;

public final class MessageViewModel_Factory implements c_2 {
  /**
   * Builds a new view model on every call. Nothing is cached here.
   */
  public static MessageViewModel newMessageViewModel(c0_2 stateHandle) {
    return new MessageViewModel(stateHandle);
  }
}
