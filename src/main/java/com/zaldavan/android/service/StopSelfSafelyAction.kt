/*
 * Removes the service's foreground notification, then asks the service to stop itself.
 */
package com.zaldavan.android.service

class StopSelfSafelyAction(private val service: ForegroundService) {

    operator fun invoke(state: ForegroundService.ServiceState) {
        service.stopForeground(true)
        service.stopSelf()
    }
}
