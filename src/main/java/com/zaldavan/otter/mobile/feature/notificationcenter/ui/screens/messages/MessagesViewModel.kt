/*
 * Drives the message list screen by turning a selected filter key into paged messages and one
 * combined screen state. The key in _filter is matched against the fixed filters plus one filter
 * per category; the match becomes the query for a fresh Pager. A one-minute clock tick, the filter
 * list, the chosen key, the opened message, categories by id and an error id are combined into
 * MessagesScreenState. Marking messages read, opening their click URLs and storing the key in
 * SavedStateHandle on clear act on the repository, AlertHandler and analytics.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import alerts.AlertHandler
import app.navigation.AnalyticsTracker
import com.valrerio.otter_merchant.R
import belnovel.ConfigStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.messages.model.Filter
import app.messages.model.Message
import no.NotificationProperty
import app.notifications.repositories.CategoriesRepository
import app.notifications.repositories.MessageLookup
import app.notifications.repositories.MessagesQuery
import app.notifications.repositories.MessagesRemoteMediator
import app.notifications.repositories.MessagesRepository
import app.messages.screen.MessagesScreenState
import timber.log.Timber
import java.time.Clock
import java.time.Duration
import kotlin.time.Duration.Companion.minutes

class MessagesViewModel(
    private val messagesRepository: MessagesRepository,
    categoriesRepository: CategoriesRepository,
    application: Application,
    private val clock: Clock,
    private val alertsManager: AlertHandler,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: AnalyticsTracker,
    private val configuration: ConfigStore,
) : ViewModel() {
    /**
     * Fixed filters that always come first. Their keys are what selectFilter must receive to pick
     * them.
     */
    private val filters =
        listOf(
            Filter(
                key = "all",
                title = application.getString(R.string.filter_all),
                data = MessagesQuery.ALL,
            ),
            Filter(
                key = "important",
                title = application.getString(R.string.filter_important),
                data = MessagesQuery.IMPORTANT,
            ),
            Filter(
                key = "unread",
                title = application.getString(R.string.filter_unread),
                data = MessagesQuery.UNREAD,
            ),
        )

    /**
     * Key of the selected filter. It starts empty, which matches no filter key, so selectedQuery
     * resolves to MessagesQuery.ALL until selectFilter is called.
     */
    private val _filter = MutableStateFlow("")

    private val categories = categoriesRepository.categoriesFlow()

    // The fixed filters followed by one filter per category.
    private val filterList =
        categories.map { categories ->
            buildList<Filter<MessagesQuery>> {
                // Fixed filters are added before the category ones, so the list order is all,
                // important, unread, then categories in repository order.
                addAll(filters)
                // Each category filter has a derived key and query. For example, category id 7
                // gives key "category/7" and data MessagesQuery("category/7", 7).
                addAll(
                    categories.map { category ->
                        Filter(
                            key = "category/${category.id}",
                            title = category.name,
                            data = MessagesQuery("category/${category.id}", category.id),
                        )
                    },
                )
            }
        }

    /**
     * Emits the current key together with the latest filter list whenever either one changes.
     */
    private val _filtersFlow =
        combine(
            _filter,
            filterList,
            ::Pair,
        )
    /**
     * distinctUntilChanged stops a new category list, or a reselected key, from rebuilding the
     * Pager when the resolved query stays equal.
     */
    private val selectedQuery =
        _filtersFlow
            .mapLatest {
                val (filter, filters) = it
                // If the key is unknown, for example a category that has since been removed, this
                // falls back to ALL rather than emitting nothing.
                filters.firstOrNull { query -> query.key == filter }?.data ?: MessagesQuery.ALL
            }
            .distinctUntilChanged()

    /**
     * flatMapLatest drops the previous paging flow and builds a new Pager with its own remote
     * mediator for each distinct query. cachedIn keeps loaded pages in viewModelScope, so a new
     * collector does not reload them.
     */
    val messageList =
        selectedQuery.flatMapLatest { query ->
            Pager(
                config = PagingConfig(pageSize = 20),
                remoteMediator =
                    (
                        MessagesRemoteMediator(
                            filter = query,
                            database = messagesRepository.notificationCenterDb,
                            apiClient = messagesRepository.apiClient,
                            alertsManager = messagesRepository.alertsManager,
                            clock = messagesRepository.clock,
                        )
                    ),
                pagingSourceFactory = MessageLookup(messagesRepository, query),
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * Emits the current instant at once and then once a minute, so time-based text on screen is
     * redrawn. The loop runs only while screenState's upstream is collected.
     */
    private val interval =
        flow {
            emit(clock.instant())
            while (true) {
                delay(1.minutes)
                emit(clock.instant())
            }
        }
    private val _message = MutableStateFlow<Message?>(null)
    private val _errorMessage = MutableStateFlow<Int?>(null)

    /**
     * Read lazily, so the configuration value is first fetched when refreshTime is read, not when
     * the ViewModel is built.
     */
    private val pollingIntervalSeconds by lazy {
        Duration.ofSeconds(configuration.getLong(NotificationProperty.NOTIFICATION_CENTER_POLLING_SECONDS))
    }

    private val categoriesMap = categories.map { categories -> categories.associateBy { it.id } }

    /**
     * The typed combine overloads accept at most five flows, so the six inputs are grouped into
     * two triples and joined below.
     */
    private val intermediate =
        combine(interval, filterList, _filter) { time, filters, currentFilter ->
            Triple(
                time,
                filters,
                currentFilter,
            )
        }

    private val intermediate2 =
        combine(_message, categoriesMap, _errorMessage) { message, categoriesMap, errorMessage ->
            Triple(message, categoriesMap, errorMessage)
        }

    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves, so a short gap does not restart it. Until the first combined emission, the state has
     * only the fixed filters, no categories and null messages.
     */
    val screenState =
        combine(intermediate, intermediate2) { intermediate, intermediate2 ->
            MessagesScreenState(
                now = intermediate.first,
                categories = intermediate2.second,
                filters = intermediate.second,
                selectedFilter = intermediate.third,
                selectedMessage = intermediate2.first,
                errorMessage = intermediate2.third,
                messages = messageList,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            MessagesScreenState(
                now = clock.instant(),
                categories = emptyMap(),
                filters = filters,
                selectedFilter = _filter.value,
                selectedMessage = _message.value,
                errorMessage = null,
                messages = null,
            ),
        )

    /**
     * Attempt to mark a message as 'read'.
     * If the message is already 'read', or if we encounter an error marking it as 'read',
     * this is just treated as a no-op.
     */
    suspend fun onMarkAsRead(message: Message): Boolean {
        // An already-read message returns false without a repository call, so the caller skips its
        // list refresh.
        if (message.isRead) return false

        // The result decides whether selectMessage refreshes the paged list.
        val success = messagesRepository.markAsRead(message.messageId)
        if (success) {
            return true
        } else {
            Timber.tag("MessagesViewModel").d("Unable to mark message ${message.id} as 'read'")
            return false
        }
    }

    fun handleDeepLink(
        context: Context,
        message: Message,
    ) {
        // Logged before the URL is checked, so every tap is recorded even when no navigation
        // follows.
        analytics.logMessageAction(message, 1)
        message.clickActionUrl?.let { clickActionUrl ->
            val intent = alertsManager.createIntent(clickActionUrl)
            if (intent != null) {
                // Assigning flags replaces any flags createIntent may have set, leaving only
                // FLAG_ACTIVITY_CLEAR_TOP.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing target is only logged, so the tap does nothing instead of
                    // crashing.
                    Timber.tag("MessagesViewModel").d("Trying to deep-link to invalid pending intent: $intent")
                }
            } else {
                // createIntent returned null for this URL, so nothing is started.
                Timber.tag("MessagesViewModel")
                    .w("Trying to deep-link to a malformed or invalid clickActionUrl: $clickActionUrl")
            }
        } ?: Timber.tag("MessagesViewModel").w("Trying to deep-link without a clickActionUrl")
    }

    /** The screen's state (the screen reads it under this name). */
    val uiState get() = screenState

    /** How old the list may get before the screen shows it as refreshing. */
    val refreshTime: Duration get() = pollingIntervalSeconds

    /**
     * Setting the key re-runs selectedQuery, which may switch the Pager, and also updates
     * selectedFilter in screenState.
     */
    fun selectFilter(key: String) {
        _filter.value = key
    }

    /**
     * Shows the message in the details sheet; an unread one is marked read first, and the list
     * reloads when that worked.
     */
    suspend fun selectMessage(context: Context, message: Message, messages: LazyPagingItems<Message>?) {
        // The list is refreshed only when a read mark was actually stored, so unchanged data is
        // not reloaded.
        if (onMarkAsRead(message)) {
            messages?.refresh()
        }
        // Set after the suspend call returns, so the details sheet opens only once marking has
        // been attempted.
        _message.value = message
    }

    fun openMessage(context: Context, message: Message) = handleDeepLink(context, message)

    fun dismissError() {
        _errorMessage.value = null
    }

    override fun onCleared() {
        // Stores the current key under "filter" before the ViewModel is cleared.
        savedStateHandle["filter"] = _filter.value

        super.onCleared()
    }
}
