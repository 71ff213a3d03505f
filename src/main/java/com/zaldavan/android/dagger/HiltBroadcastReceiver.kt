package com.zaldavan.android.dagger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A [BroadcastReceiver] for use with Dagger/Hilt. */
abstract class HiltBroadcastReceiver() : BroadcastReceiver() {
  /** Does nothing; subclasses and the Hilt-generated receiver override it to handle the broadcast. */
  override fun onReceive(context: Context, intent: Intent) {}
}
