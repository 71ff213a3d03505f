package com.zaldavan.android.service

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * Observes a class implementing [LifecycleOwner] and ensures that the wake lock is held
 * for the duration of the implementer.
 */
class ServiceLifecycleAwareWakeLock(
    val context: Context,
    val uniqueWakelockTag: String
) : DefaultLifecycleObserver {

    var wakeLock: PowerManager.WakeLock? = null

    /**
     * A partial wake lock keeps the CPU running while the screen may turn off. It has no timeout,
     * so it stays held until onDestroy.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Create the wakelock.
        wakeLock = context
            .getSystemService(PowerManager::class.java)
            .newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                uniqueWakelockTag)
            // Acquire the wake lock so that we don't get suspended while this service is
            // active.
            .apply { acquire() }

        Timber.tag(uniqueWakelockTag)
        Timber.d("Acquired wakelock.")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        wakeLock?.let {
            // Releasing a lock that is no longer held would throw, so the call is guarded.
            if (it.isHeld) {
                Timber.tag(uniqueWakelockTag)
                Timber.d("Released wakelock.")

                it.release()
            }
        }

        // Cleared so that a repeated onDestroy does nothing.
        wakeLock = null
    }
}
