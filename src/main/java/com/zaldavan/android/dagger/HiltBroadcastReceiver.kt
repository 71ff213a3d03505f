package com.zaldavan.android.dagger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A [BroadcastReceiver] for use with Dagger/Hilt. */
abstract class HiltBroadcastReceiver() : BroadcastReceiver() {
  /** Does nothing and cannot be overridden. */
  final override fun onReceive(context: Context, intent: Intent) {}
}
