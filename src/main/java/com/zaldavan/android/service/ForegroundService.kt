package com.zaldavan.android.service

import android.app.Notification
import android.content.Intent
import androidx.lifecycle.LifecycleService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base implementation for a foreground service. Implementers must provide the ongoing service
 * notification via the [createNotification] method and its id via [getNotificationId].
 *
 * A wake lock tagged with [wakeLockTag] is held for the lifetime of the service.
 *
 * Implementers can opt to handle initialization logic within [handleIntent]. This method may be
 * called multiple times if a service is re-used across multiple intents.
 */
abstract class ForegroundService(val wakeLockTag: String) : LifecycleService() {

    /**
     * Current state of the service.
     */
    val state: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState.STOPPED)

    /**
     * States of service.
     */
    enum class ServiceState {
        STARTING,
        STARTED,
        STOPPED
    }

    /**
     * State moves to STARTING before super.onCreate, so it is set before any lifecycle observer
     * runs.
     */
    override fun onCreate() {
        do {
            val current = state.value
        } while (!state.compareAndSet(current, ServiceState.STARTING))
        super.onCreate()

        // The wake lock follows this service's lifecycle: it is acquired on create and released on
        // destroy.
        val wakeLock = ServiceLifecycleAwareWakeLock(this, wakeLockTag)
        lifecycle.addObserver(wakeLock)
    }

    /**
     * Final so that subclasses cannot skip startForeground. They hook in through handleIntent
     * instead.
     */
    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Cache the notification result.
        val notification = createNotification()

        // Ensure that we satisfy the contract to stay alive.
        startForeground(getNotificationId(), notification)

        // STARTED is set only after startForeground, once the foreground contract is met.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, ServiceState.STARTED))

        // A null intent, as on a sticky restart, skips handleIntent.
        intent?.let { handleIntent(it) }

        // START_STICKY asks the system to recreate the service after it is killed, and later
        // delivers a null intent.
        return START_STICKY
    }

    /**
     * Create the notification to be displayed while this service runs.
     */
    abstract fun createNotification(): Notification

    /**
     * Return the unique notification ID for this service.
     */
    abstract fun getNotificationId(): Int

    /**
     * Handle work specific to each new intent forwarded to the service.
     */
    open fun handleIntent(intent: Intent) {
        // default noop.
    }
}
