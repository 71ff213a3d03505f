/*
 * Sets one user property on the presenter's analytics event sink, whether every permission in the
 * summary was granted, as the string "true" or "false".
 */
package app.home.ui

import app.permission.PermissionsSummary
import io.reactivex.rxjava3.functions.Consumer

/** Report if all permissions are granted */
private class NotificationPermissionConsumer<T>(
    private val presenter: HomePresenter
) : Consumer<PermissionsSummary> {
    override fun accept(results: PermissionsSummary) {
        val properties = mapOf(
            "notification_permission" to results.allGranted().toString()
        )
        presenter.analytics.eventSink.setUserProperties(properties)
    }

}
