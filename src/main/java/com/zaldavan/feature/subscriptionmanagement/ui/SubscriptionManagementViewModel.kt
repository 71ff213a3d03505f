/*
 * Loads subscription content for the org, facility and store ids taken from saved state, and turns
 * it into a flat list of screen rows held in one state flow. Loading starts at creation and again
 * on reload or retry, with isLoading set for the duration of each fetch. Every change copies the
 * current state, so fields not named in a change keep their values. Screen events edit that state,
 * and the screen reads navigateUp, navigateWithAction and pageError from it to navigate or show an
 * error.
 */
package com.zaldavan.feature.subscriptionmanagement.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.data.DefaultContentRepository
import logging.AnalyticsLogger
import kotlinx.coroutines.launch
import subscription.model.ContentResult
import subscription.model.OtherFailure
import subscription.model.SubscriptionAction
import subscription.model.SubscriptionGroup
import subscription.ui.PageErrorState
import subscription.ui.SubscriptionManagementUiState
import subscription.ui.SubscriptionUiItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import subscription.ui.NavigateUpEventObject
import subscription.ui.ReloadEventObject
import subscription.ui.SubscriptionUiEvent

class SubscriptionManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: DefaultContentRepository,
    private val analytics: AnalyticsLogger,
) : ViewModel() {

    /**
     * A missing id becomes the empty string and surrounding whitespace is dropped, so the
     * repository always receives a non-null value.
     */
    private val orgId = savedStateHandle.get<String>("orgId").orEmpty().trim()
    private val facilityId = savedStateHandle.get<String>("facilityId").orEmpty().trim()
    private val storeId = savedStateHandle.get<String>("storeId").orEmpty().trim()

    /**
     * Only this class writes the state; outside code sees the read-only uiStateFlow.
     */
    private val uiState = MutableStateFlow(SubscriptionManagementUiState())
    val uiStateFlow = uiState.asStateFlow()

    private var hasLoaded = false

    init {
        fetchSubscriptions()
    }

    /**
     * Each call launches its own coroutine and nothing cancels an earlier one, so two loads can
     * overlap, and whichever finishes last writes its rows last.
     */
    fun fetchSubscriptions() {
        viewModelScope.launch {
            // Retries compareAndSet until no other write happened between the read and the set;
            // the same loop is used for each state change below.
            do {
                val current = uiState.value
            } while (!uiState.compareAndSet(current, current.copy(isLoading = true)))

            // A result that is neither Success nor OtherFailure changes nothing except clearing
            // isLoading.
            when (val content = repository.getSubscriptionManagementContent(orgId, facilityId, storeId)) {
                is ContentResult.Success -> {
                    // Example: a NoSubscriptions group followed by a Subscriptions group with two
                    // entries gives four rows: the placeholder, a header and two product rows.
                    val uiItems = mutableListOf<SubscriptionUiItem>()
                    content.content.subscriptionGroups.forEach {group: SubscriptionGroup ->
                        when (group) {
                            is SubscriptionGroup.NoSubscriptions -> {
                                uiItems.add(SubscriptionUiItem.NoSubscriptionsItem(
                                    title = group.title,
                                    illustrationUri = group.illustrationUrl,
                                ))
                            }
                            is SubscriptionGroup.Subscriptions -> {
                                // A header is added only when its group has entries, so an empty
                                // Subscriptions group adds no rows at all.
                                if (group.subscriptions.isNotEmpty()) {
                                    uiItems.add(SubscriptionUiItem.HeaderItem(group.title))
                                }
                                // Rows keep the repository's order, and each product row carries
                                // the action that a click will store.
                                uiItems.addAll(
                                    group.subscriptions.map { subscription ->
                                        SubscriptionUiItem.ProductItem(
                                            leadingIconUri = subscription.leadingIconUri,
                                            headlineText = subscription.title,
                                            supportingText = subscription.subtitle,
                                            supportingTextColor = subscription.subtitleColor,
                                            trailingText = subscription.actionText,
                                            action = subscription.action,
                                        )
                                    }
                                )
                            }
                        }
                    }
                    // Title and rows are replaced together, and the previous rows are discarded
                    // even when the new list is empty.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            current.copy(
                                title = content.content.title,
                                items = uiItems,
                            )
                        )
                    )
                    // An empty result, for example when every group is an empty Subscriptions
                    // group, shows the same error as a failed load.
                    if (uiItems.isEmpty()) {
                        setErrorBanner(PageErrorState.NoPageError)
                    }
                }
                is OtherFailure -> {
                    // Rows from an earlier load stay on screen; only the error is set.
                    setErrorBanner(PageErrorState.NoPageError)
                }
                else -> Unit
            }

            // Runs after every returned result, so isLoading is cleared whichever branch ran.
            do {
                val current = uiState.value
            } while (!uiState.compareAndSet(current, current.copy(isLoading = false)))
        }
    }

    /**
     * Returns null for an index outside the current rows instead of throwing, so a click on a
     * stale index does nothing.
     */
    fun getItemAt(index: Int): SubscriptionUiItem? {
        val items = uiState.value.items
        if (index in items.indices) {
            return items[index]
        }
        return null
    }

    /**
     * Writes the flag into the state's navigateUp field.
     */
    fun setBusy(busy: Boolean) {
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, current.copy(navigateUp = busy)))
    }

    /**
     * Stores the action for the screen to carry out; it stays set until a NavigateUpEvent clears
     * it.
     */
    fun setPendingAction(action: SubscriptionAction) {
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, current.copy(navigateWithAction = action)))
    }

    /**
     * Replaces any error already shown; only DismissEvent sets it back to null.
     */
    fun setErrorBanner(error: PageErrorState.NoPageError) {
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, current.copy(pageError = error)))
    }

    /**
     * The screen's events: the title bar and a product row set navigation in state, the screen
     * clears it (ReloadEvent, NavigateUpEvent) before it navigates; pull-to-refresh and retry load
     * again; dismiss clears the error.
     */
    fun on(event: SubscriptionUiEvent) {
        // Events not listed fall to else and are ignored.
        when (event) {
            NavigateUpEventObject -> setBusy(true)
            SubscriptionUiEvent.ReloadEvent -> setBusy(false)
            is SubscriptionUiEvent.ClickItemEvent ->
                (getItemAt(event.index) as? SubscriptionUiItem.ProductItem)?.action?.let { setPendingAction(it) }
            // update also retries until its copy is written, like the compareAndSet loops above.
            SubscriptionUiEvent.NavigateUpEvent -> uiState.update { it.copy(navigateWithAction = null) }
            ReloadEventObject, SubscriptionUiEvent.RetryEvent -> fetchSubscriptions()
            SubscriptionUiEvent.DismissEvent -> uiState.update { it.copy(pageError = null) }
            else -> Unit
        }
    }
}
