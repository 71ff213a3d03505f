package com.zaldavan.otter.mobile.feature.tgs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Written for the build (the tree names it but does not hold it): the TGS notification's restart
 * action (RESTART_TGS) stops the connection service and starts it again in the foreground, as the
 * app starts it (com.zaldavan.android.print.ActionConsumer's default kind).
 */
class TgsRestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.zaldavan.otter.mobile.intents.RESTART_TGS") return
        context.stopService(Intent(context, TgsConnectionService::class.java))
        ContextCompat.startForegroundService(context, Intent(context, TgsConnectionService::class.java))
    }
}
