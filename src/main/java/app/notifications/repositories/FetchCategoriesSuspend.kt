/*
 * Fetches notification categories for the alert manager's channel ten per query, following each
 * page's end cursor until no next page remains. Each page is mapped and appended to a running
 * list, and the collector gets a fresh snapshot after every page. On any exception the error is
 * reported, an empty list is emitted and paging stops.
 */
package app.notifications.repositories

import app.content.model.AppNotificationCategoriesQuery
import app.messages.model.Category
import app.model3.CommsAppNotificationCategoriesInput
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CategoriesRepository.fetchCategories(collector: FlowCollector<List<Category>>) {
    val allCategories = mutableListOf<Category>()
    // Null requests the first page; the loop ends once it is null again after a page.
    var cursor: String? = null
    do {
        try {
            val channel = alertsManager.channel
            val query = AppNotificationCategoriesQuery(
                    input = CommsAppNotificationCategoriesInput(
                            channel = Optional.Present(channel),
                            pageSize = Optional.Present(10),
                            // if the cursor is null, skip the cursor in the query
                            pageToken = cursor?.let { Optional.Present(it) } ?: Optional.Absent
                    )
            )
            val result = apiClient.executeQuery(query)
            allCategories.addAll((CategoriesRepository.mapToCategories(
                    repository = this,
                    appNotificationCategories = result.appNotificationCategories
            )))
            cursor = if (!result.appNotificationCategories.pageInfo.hasNextPage) {
                null
            } else {
                result.appNotificationCategories.pageInfo.endCursor
            }
        } catch (e: Exception) {
            errorReporter.onError(e)
            // This empty list follows any earlier page snapshots, so after a failure the
            // collector's last value holds no categories.
            collector.emit(listOf())
            break
        }
        // Emits the running total after each page, e.g. 10, 20, then 25 items; a new list
        // snapshot is passed each time.
        collector.emit(allCategories.toList())
    } while (cursor != null)
}
