package com.zaldavan.android.activity

/**
 * Told by [TaskRunner] when the activity it runs for attaches.
 */
interface ActivityListener {
    fun onActivityCallback()
}
