/*
 * Collects Alerts from a flow and hands each one to the worker's AlertNotifier, scoped to the
 * process lifecycle.
 */
package com.zaldavan.android.internal.notifications

import alerts.Alert
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

class AlertEmitter(
    val worker: AlertsWorker
) : FlowCollector<Alert> {
    override suspend fun emit(value: Alert) {
        worker.alertsProcessor.handleAlert(ProcessLifecycleOwner.get(), value, 2, null)
    }
}
