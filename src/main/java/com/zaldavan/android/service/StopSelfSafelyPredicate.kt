/*
 * True for every service state except STARTING, including STARTED and STOPPED.
 */
package com.zaldavan.android.service

class StopSelfSafelyPredicate {

    operator fun invoke(state: ForegroundService.ServiceState): Boolean =
        ForegroundService.ServiceState.STARTING != state
}
