/*
 * Merges the latest content result, facility and popup state into the home view model, working
 * only through side effects, since apply returns Unit. A successful result carries a store id, the
 * homepage container and the bottom navigation container. The store id is saved, the navigation
 * container drives red-dot state in the bottom navigation repository, and the homepage container
 * becomes the item list. The first eligible popup is chosen in the same uiState update as the
 * items. HomeFacilityState is posted and the End event sent only after that update.
 */
package app.home.ui

import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import result.Result
import io.reactivex.rxjava3.functions.Function3
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.support.toLinkedMap
import kotlinx.coroutines.flow.update
import app.content.model.ContentQuery
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentContainer
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.ContentBlock
import app.model3.OccurrenceType
import popup2.PopupItemComparator
import popup2.PopupState
import timber.log.Timber
import app.outcome.Facility
import bottomnav.repository.BottomNavigationItemRepository
import app.home.HomeEvent
import app.home.HomeFacilityState
import app.home.HomeItem
import app.home.PromoContent
import app.home.buildHomeItems
import app.home.findClickItem
import app.home.toNavigationAction

/**
 * Used as an RxJava Function3 combiner; every write goes through the view model passed in, its
 * repositories, preferences, uiState and events.
 */
class HomeStateCombiner(val viewModel: HomeViewModel) :
    Function3<Result<Triple<String?, ContainerNode?, ContainerNode?>>, Facility, PopupState, Unit> {
    override fun apply(
        result: Result<Triple<String?, ContainerNode?, ContainerNode?>>,
        facility: Facility,
        popupState: PopupState,
    ) {
        viewModel.run {
            // The result's failure, or null when there is none. The analytics event below is logged
            // only for a failure.
            val exceptionOrNull = result.exceptionOrNull()
            if (exceptionOrNull != null) {
                analytics.trackEventWithProperties("HomePageLoading", mapOf("issue" to "network result error $exceptionOrNull"))
            }

            // store id, homepage content and bottom navigation content
            val loadedContent = result.getOrNull()
            val storeCd = loadedContent?.first
            val homeContent = loadedContent?.second
            if (loadedContent != null) {
                entitlementRepository.saveStoreId(storeCd)
            }

            // Red-dot handling runs only when the provider is a BottomNavigationItemRepository;
            // otherwise the navigation content is ignored.
            val bottomNavigationItemRepo = bottomNavigationContentProvider as? BottomNavigationItemRepository
            if (bottomNavigationItemRepo != null) {
                val navigationContent = loadedContent?.third
                // The main slot is the first ContentItem child named navigation_var_main_slot; if
                // any level is missing, mutableMap stays null and becomes an empty map below.
                val mainSlot = navigationContent?.subContents
                    ?.find { (it as? ContentItem)?.name == "navigation_var_main_slot" } as? ContentItem
                val mutableMap = mainSlot?.subContents
                    ?.mapIndexed { index, child ->
                        if (child is ContentBlock) {
                            child.properties.map { it.key }.contains("is_one_time_marker")
                        }
                        // Each child of the main slot maps its position to its event_name
                        // property; non-blocks and blocks without that property end up mapped to
                        // an empty string.
                        val eventName = (child as? ContentBlock)?.properties
                            ?.find { it.key == "event_name" }?.value
                        index to eventName
                    }
                    ?.associate { (index, eventName) -> index to eventName.orEmpty() }
                val bottomNavRedDotMap = mutableMap ?: emptyMap()
                val snapshotRedDotInfos = bottomNavigationItemRepo.loadSavedItems()
                // Keeps only positions whose event name is non-empty and differs from the saved
                // one at the same index, e.g. saved {0=a} and loaded {0=a, 1=b, 2=} give {1=b}.
                val updatedMap = bottomNavRedDotMap.filter {
                    snapshotRedDotInfos[it.key] != it.value && it.value.isNotEmpty()
                }
                Timber.tag("BottomNavigationItemRepository").d("showRedDot - ${updatedMap.size}")
                // The same filtered map is published three ways: into the state flow, through
                // itemUpdates, and as itemNames.
                bottomNavigationItemRepo._itemStateFlow.update { updatedMap }
                bottomNavigationItemRepo.itemUpdates.accept(updatedMap)
                bottomNavigationItemRepo.itemNames = updatedMap
            }

            // Items and popup are computed inside one update, so both reach uiState together;
            // missing home content gives an empty list, but the popup is still evaluated.
            uiState.update { current ->
                val items = homeContent?.let { content ->
                    val items = ArrayList<HomeItem>()
                    // Children are visited in content order, so the items list keeps the order in
                    // which they appear.
                    for (c in content.subContents) {
                        if (c is ContentContainer) {
                            val itemName = c.id
                            // The animation container adds no item; when enabled, it stores its
                            // event name and Lottie URL, each empty when absent, in shared
                            // preferences as two separate apply() writes.
                            if (itemName == "animation_item_layout") {
                                if (c.enabled) {
                                    val eventTra = c.properties.find { it.key == "event_name" }?.value.orEmpty()
                                    val lottieUrl = c.image?.firstLabel.orEmpty()
                                    sharedPreferences.edit().putString("key_homepage_anim_event_name", eventTra).apply()
                                    sharedPreferences.edit().putString("key_homepage_anim_lottie_url", lottieUrl).apply()
                                }
                            } else if (itemName == "ipo_magnet_iap" || itemName == "ipo_magnet_first_use" || itemName == "ipo_magnet_iau") {
                                // findClickItem picks the action; its text is read only when it is
                                // a ContentQuery.Data.Action and is empty otherwise.
                                val clickItem = c.actions.findClickItem()
                                val navAction = clickItem?.toNavigationAction()
                                val actionText = (clickItem as? ContentQuery.Data.Action)?.text.orEmpty()
                                val endImageUrl = c.image?.firstLabel
                                // Properties indexed by key; for the Iau card, a missing or
                                // non-integer orders value becomes 0 and a missing order_unit
                                // falls back to the literal default.
                                val probMap = c.properties.toLinkedMap()
                                // status_percent is a 0 to 100 value turned into a clamped
                                // fraction: 40 gives 0.4, 150 gives 1, -5 gives 0, and a
                                // non-number gives null.
                                val progress = probMap["status_percent"]?.toFloatOrNull()?.let {
                                    (it / 100f).coerceAtLeast(0f).coerceAtMost(1f)
                                }
                                val marker = probMap["marker_text"]
                                // The marker colours are stored without their leading '#', which
                                // is added here.
                                val markerColor = probMap["marker_text_color"]?.let { "#$it" }
                                val markerBG = probMap["marker_background_color"]?.let { "#$it" }
                                // Iap shows its subtitle, the first-use card its progress and the
                                // Iau card its order count with the status description.
                                val magnet = when (c.id) {
                                    "ipo_magnet_iap" -> PromoContent.Iap(
                                        title = c.title.orEmpty(),
                                        subtitle = c.subtitle.orEmpty(),
                                        promiseImageUrl = c.icon?.firstLabel,
                                        actionText = actionText,
                                        action = navAction,
                                        endImageUrl = endImageUrl,
                                        topEndReminderText = marker,
                                        topEndReminderTextColor = markerColor,
                                        topEndReminderBackgroundColor = markerBG
                                    )

                                    "ipo_magnet_first_use" -> PromoContent.IauNoOrders(
                                        title = c.title.orEmpty(),
                                        description = c.subtitle,
                                        progressFraction = progress,
                                        actionText = actionText,
                                        action = navAction,
                                        endImageUrl = endImageUrl,
                                        topEndReminderText = marker,
                                        topEndReminderTextColor = markerColor,
                                        topEndReminderBackgroundColor = markerBG
                                    )

                                    "ipo_magnet_iau" -> PromoContent.IauHasOrders(
                                        title = c.title.orEmpty(),
                                        orderQuantityLabel = c.subtitle,
                                        orderQuantity = probMap["orders"]?.toIntOrNull() ?: 0,
                                        orderUnit = probMap["order_unit"] ?: "单",
                                        progressDescriptionLeadingIcon = c.icon?.firstLabel,
                                        progressDescription = probMap["status_desc"],
                                        progressFraction = progress,
                                        actionText = actionText,
                                        action = navAction,
                                        endImageUrl = endImageUrl,
                                        topEndReminderText = marker,
                                        topEndReminderTextColor = markerColor,
                                        topEndReminderBackgroundColor = markerBG
                                    )

                                    else -> null
                                }
                                // Only the three ids checked above reach this when, so each yields
                                // a card; a null magnet would simply add nothing.
                                if (magnet != null) {
                                    items.add(HomeItem.IpoCardItem(magnet))
                                }
                            }
                        }
                        if (c is ContentItem) {
                            // ContentItem children are handed to buildHomeItems together with the shared
                            // item list.
                            buildHomeItems(items, content, c, lastTabIndex, featureFlags, gson)
                        }
                    }
                    // Empty list when homeContent is null, for example after a failed load.
                    items
                } ?: emptyList()

                // the first popup that may still be shown under its display frequency
                val popup = if (popupRepository.popupsSuppressed || popupState !is PopupState.Success) {
                    // No popup while popups are suppressed or while the popup state is anything
                    // other than Success.
                    null
                } else {
                    // Display records map a popup's businessKey to the time it was last shown,
                    // read below as epoch milliseconds in a string.
                    val displayRecords = popupRepository.getDisplayRecords()
                    val candidates = popupState.menuItems.filter { popupItem ->
                        Timber.tag("PopupRepository").d("popupItem - $popupItem")
                        val id = popupItem.businessKey
                        // SESSION stays eligible while its id is absent from seenPopups, ONCE
                        // until any record exists for it, and any type not listed here is never
                        // eligible.
                        when (popupItem.occurrence) {
                            OccurrenceType.SESSION -> !popupRepository.seenPopups.contains(id)
                            OccurrenceType.ONCE -> !displayRecords.containsKey(id)
                            // DAILY is eligible with no record, or when the record falls on a
                            // different calendar day in the default time zone; e.g. shown at 23:00
                            // yesterday, it is eligible again at 00:05 today. A record that fails
                            // to parse makes it ineligible.
                            OccurrenceType.DAILY -> {
                                val shownAt = displayRecords[id]
                                if (shownAt != null) {
                                    try {
                                        val shownDate = Date(shownAt.toLong())
                                        val today = Date(System.currentTimeMillis())
                                        val shownCalendar = Calendar.getInstance()
                                        shownCalendar.time = shownDate
                                        val todayCalendar = Calendar.getInstance()
                                        todayCalendar.time = today
                                        val sameDay = shownCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
                                            shownCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH) &&
                                            shownCalendar.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH)
                                        !sameDay
                                    } catch (e: Exception) {
                                        false
                                    }
                                } else {
                                    true
                                }
                            }
                            OccurrenceType.VERSION -> {
                                // VERSION ignores the popup id and reads one shared preference:
                                // eligible unless the stored value equals the fixed string
                                // compared here, and a missing value counts as empty, so eligible.
                                val displayed = popupRepository.sharedPreferences.getString("POPUP_DISPLAY_KEY", "") ?: ""
                                Timber.tag("PopupRepository").d("get $displayed")
                                displayed != "470"
                            }
                            // WEEKLY is eligible once the record is more than 7 days old, e.g.
                            // shown 8 days ago; with no record or an unparsable one, the elvis
                            // yields true.
                            OccurrenceType.WEEKLY -> displayRecords[id]?.toLongOrNull()?.let {
                                Instant.ofEpochMilli(it).isBefore(Instant.now().minus(7L, ChronoUnit.DAYS))
                            } ?: true
                            else -> false
                        }
                    }
                    // The first eligible popup in PopupItemComparator order wins; with no
                    // candidates, there is no popup.
                    candidates.sortedWith(PopupItemComparator()).firstOrNull()
                }

                // copy leaves every other uiState field as it was.
                current.copy(items = items, popup = popup)
            }

            // Posted with its first flag false, the saved store id, the failure if any, and the
            // facility passed in.
            mutableEvents.postValue(HomeFacilityState(false, storeCd, exceptionOrNull, facility))

            // True only for a load without failure that left at least one item in state; this is
            // what the End event receives.
            val hasContent = exceptionOrNull == null && state.value.items.isNotEmpty()

            on(HomeEvent.End(hasContent))
        }
    }
}
