package app.notifications.repositories

import alerts.AlertHandler
import app.content.model.AppNotificationCategoriesQuery
import app.content.model.OperationExecutor
import app.errors.ErrorCallback
import app.messages.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * @param apiClient the client to use for GraphQL calls.
 * @param alertsManager the AlertHandler to use to get the current channel.
 * @param errorReporter the ErrorCallback to use to log any exceptions.
 */
class CategoriesRepository(
    val apiClient: OperationExecutor,
    val alertsManager: AlertHandler,
    val errorReporter: ErrorCallback
)  {

    /** Every category of the current channel, page by page as they arrive (see fetchCategories). */
    fun categoriesFlow(): Flow<List<Category>> = flow { fetchCategories(this) }

    /**
     * Maps app.content.model.Data.AppNotificationCategories to a list of Category
     * @param appNotificationCategories AppNotificationCategoriesQuery.Data.AppNotificationCategories to map
     * @return list of Category mapped from appNotificationCategories
     */
    companion object {
        /**
         * Result order matches edges; an empty edges list gives an empty list.
         */
        fun mapToCategories(
            repository: CategoriesRepository,
            appNotificationCategories: AppNotificationCategoriesQuery.Data.AppNotificationCategories
        ): ArrayList<Category> {
            // Wrapped in a new ArrayList so the caller receives a mutable list instead of the
            // read-only List from map.
            return ArrayList(
                appNotificationCategories.edges.map {
                    val node = it.node
                    val detail = node.detail
                    // name comes from detail.displayName; other fields of detail are not carried
                    // over.
                    Category(
                            id = node.id,
                            name = detail.displayName,
                            iconUrl = detail.iconUrl,
                            iconDataUrl = detail.iconDataUrl
                    )
                }
            )
        }
    }

}
