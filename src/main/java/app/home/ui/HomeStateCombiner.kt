package app.home.ui

import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import result.Result
import io.reactivex.rxjava3.functions.Function3
import collect.view.ResultUtils
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.support.keyValueMap
import app.support.toCustomColorResource
import kotlinx.coroutines.flow.update
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentContainer
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem
import app.content.model.ContentQuery.Data.Content.ContainerNode.ContentItem.ContentBlock
import app.model3.DisplayFrequency
import popup2.PopupComparator
import popup2.PopupState
import timber.log.Timber
import app.outcome.Facility
import bottomnav.repository.BottomNavigationItemRepository
import app.home.HomeAction
import app.home.HomeItem
import app.home.HomeLoadResult
import app.home.IpoMagnet
import app.home.mapItem
import app.home.toIpoMagnetIapKeyMap
import app.home.toNavAction

/**
 * Combines the home content result, facility and popup state into one state update, then reports
 * load completion. It runs in the view model's scope, so its repositories are used directly.
 */
class HomeStateCombiner(val viewModel: HomeViewModel) :
    Function3<Result<Triple<String?, ContainerNode?, ContainerNode?>>, Facility, PopupState, Unit> {
    override fun apply(
        result: Result<Triple<String?, ContainerNode?, ContainerNode?>>,
        facility: Facility,
        popupState: PopupState,
    ) {
        viewModel.run {
            // The first failure that ResultUtils collects from the result, or null when there is
            // none. The analytics event below is logged only for a failure.
            val exceptionOrNull = ResultUtils.collect(result).stream()
                .map { it.exceptionOrNull() }
                .filter { it != null }
                .findFirst()
                .orElse(null)
            if (exceptionOrNull != null) {
                analytics.logEvent("HomePageLoading", mapOf("issue" to "network result error $exceptionOrNull"))
            }

            // store id, homepage content and bottom navigation content
            val loadedContent = result.getOrNull()
            val storeCd = loadedContent?.first
            val homeContent = loadedContent?.second
            // The store is updated only when content loaded, and a loaded result may still pass a
            // null store id.
            if (loadedContent != null) {
                entitlementRepository.updateStore(storeCd)
            }

            // Red-dot handling runs only when the provider is a BottomNavigationItemRepository;
            // otherwise it is skipped entirely.
            val bottomNavigationItemRepo = bottomNavigationContentProvider as? BottomNavigationItemRepository
            if (bottomNavigationItemRepo != null) {
                val navigationContent = loadedContent?.third
                val mainSlot = navigationContent?.children()
                    ?.find { (it as? ContentItem)?.getName() == "navigation_var_main_slot" } as? ContentItem
                // Maps each child position of the main slot to its "event_name" property. Children
                // without one map to an empty string.
                val mutableMap = mainSlot?.children()
                    ?.mapIndexed { index, child ->
                        if (child is ContentBlock) {
                            child.properties()?.map { it.getKey() }?.contains("is_one_time_marker")
                        }
                        val eventName = (child as? ContentBlock)?.properties()
                            ?.find { it.getKey() == "event_name" }?.getValue()
                        index to eventName
                    }
                    ?.associate { (index, eventName) -> index to eventName.orEmpty() }
                val bottomNavRedDotMap = mutableMap ?: emptyMap()
                val snapshotRedDotInfos = bottomNavigationItemRepo.redDotSnapshot()
                // Keeps positions whose event name is non-empty and differs from the snapshot. For
                // example, snapshot {0:"a"} and content {0:"a",1:"b",2:""} give {1:"b"}.
                val updatedMap = bottomNavRedDotMap.filter {
                    snapshotRedDotInfos[it.key] != it.value && it.value.isNotEmpty()
                }
                Timber.tag("BottomNavigationItemRepository").a("showRedDot - ${updatedMap.size}")
                // State, relay and the last-notified value all receive the same map, so every
                // observer sees one result.
                bottomNavigationItemRepo.redDotState.update { updatedMap }
                bottomNavigationItemRepo.redDotRelay.accept(updatedMap)
                bottomNavigationItemRepo.lastNotifiedRedDotUpdate = updatedMap
            }

            // Items are rebuilt from scratch on every emission. Null home content yields an empty
            // list, not the previous items.
            state.update { current ->
                val header = HomeItem.Header("")
                val items = homeContent?.let { content ->
                    val items = ArrayList<HomeItem>()
                    for (c in content.children()) {
                        if (c is ContentContainer) {
                            val itemName = c.itemName()
                            // The animation container adds no item. When enabled, it only stores
                            // its event name and lottie URL in preferences.
                            if (itemName == "animation_item_layout") {
                                if (c.isEnabled()) {
                                    val eventTra = c.properties().find { it.getKey() == "event_name" }?.getValue().orEmpty()
                                    val lottieUrl = c.image()?.url().orEmpty()
                                    sharedPreferences.edit().putString("key_homepage_anim_event_name", eventTra).apply()
                                    sharedPreferences.edit().putString("key_homepage_anim_lottie_url", lottieUrl).apply()
                                }
                            } else if (itemName == "ipo_magnet_iap" || itemName == "ipo_magnet_first_use" || itemName == "ipo_magnet_iau") {
                                val keyValueMap = c.magnetConfig().toIpoMagnetIapKeyMap()
                                val lottieUrl = keyValueMap?.lottieUrl().orEmpty()
                                val navAction = keyValueMap?.toNavAction()
                                val bgColor = c.background()?.toCustomColorResource(featureFlags)
                                val probMap = c.properties().keyValueMap()
                                // "status_percent" is read as a percentage, so 45 becomes 0.45.
                                // Values outside 0..100 clamp to 0 or 1, and non-numeric text
                                // gives null.
                                val progress = probMap["status_percent"]?.toFloatOrNull()?.let {
                                    (it / 100f).coerceAtLeast(0f).coerceAtMost(1f)
                                }
                                val marker = probMap["marker_text"]
                                // The marker colour is stored without its leading '#', which is
                                // added here.
                                val markerBG = probMap["marker_background_color"]?.let { "#$it" }
                                // bgColor comes from the image for Iap and from the icon for Iau;
                                // FirstUse has none. Iap does not use status_percent.
                                val magnet = when (c.itemName()) {
                                    "ipo_magnet_iap" -> IpoMagnet.Iap(
                                        title = c.getTitle().orEmpty(),
                                        desc = c.subtitle().orEmpty(),
                                        bgColor = c.image()?.toCustomColorResource(featureFlags),
                                        lottieUrl = lottieUrl,
                                        navAction = navAction,
                                        bgMcColor = bgColor,
                                        marker = marker,
                                        progress = null,
                                        progressBg = markerBG
                                    )

                                    "ipo_magnet_first_use" -> IpoMagnet.FirstUse(
                                        title = c.getTitle().orEmpty(),
                                        desc = c.subtitle().orEmpty(),
                                        status = progress,
                                        lottieUrl = lottieUrl,
                                        navAction = navAction,
                                        bgMcColor = bgColor,
                                        marker = marker,
                                        progress = null,
                                        progressBg = markerBG
                                    )

                                    "ipo_magnet_iau" -> IpoMagnet.Iau(
                                        title = c.getTitle().orEmpty(),
                                        desc = c.subtitle().orEmpty(),
                                        orders = probMap["orders"]?.toIntOrNull() ?: 0,
                                        unit = probMap["order_unit"] ?: "单",
                                        bgColor = c.icon()?.toCustomColorResource(featureFlags),
                                        desc2 = probMap["status_desc"],
                                        status = progress,
                                        lottieUrl = lottieUrl,
                                        navAction = navAction,
                                        bgMcColor = bgColor,
                                        marker = marker,
                                        progress = null,
                                        progressBg = markerBG
                                    )

                                    else -> null
                                }
                                if (magnet != null) {
                                    items.add(HomeItem.MagnetCard(magnet))
                                }
                            }
                        }
                        if (c is ContentItem) {
                            // ContentItem children are handed to mapItem together with the shared
                            // item list.
                            mapItem(items, content, c, lastTabIndex, featureFlags, gson)
                        }
                    }
                    items
                } ?: emptyList()

                // the first popup that may still be shown under its display frequency
                val popup = if (popupRepository.popupsSuppressed || popupState is PopupState.None || popupState !is PopupState.Loaded) {
                    null
                } else {
                    val displayRecords = popupRepository.displayRecords()
                    val candidates = popupState.items.filter { popupItem ->
                        Timber.tag("PopupRepository").a("popupItem - $popupItem")
                        val id = popupItem.id
                        when (popupItem.frequency) {
                            DisplayFrequency.ONCE_PER_SESSION -> !popupRepository.shownPopupIds.contains(id)
                            DisplayFrequency.ONCE -> !displayRecords.containsKey(id)
                            // DAILY popups show again once the stored time falls on another
                            // calendar day in the default time zone. A record that fails to parse
                            // hides the popup.
                            DisplayFrequency.DAILY -> {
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
                                    // A popup with no display record has never been shown, so it
                                    // is eligible.
                                    true
                                }
                            }
                            DisplayFrequency.ONCE_PER_VERSION -> {
                                // This check ignores the popup id. One stored value decides for
                                // every popup of this frequency.
                                val displayed = popupRepository.sharedPreferences.getString("POPUP_DISPLAY_KEY", "") ?: ""
                                Timber.tag("PopupRepository").a("get $displayed")
                                displayed != "470"
                            }
                            // WEEKLY popups are eligible when last shown more than 7 days ago. A
                            // missing or unparsable record also makes them eligible, unlike DAILY.
                            DisplayFrequency.WEEKLY -> displayRecords[id]?.toLongOrNull()?.let {
                                Instant.ofEpochMilli(it).isBefore(Instant.now().minus(7L, ChronoUnit.DAYS))
                            } ?: true
                            else -> false
                        }
                    }
                    // The first eligible popup in PopupComparator order wins; with no candidates,
                    // there is no popup.
                    candidates.sortedWith(PopupComparator()).firstOrNull()
                }

                current.copy(items = items, header = header, popup = popup)
            }

            mutableEvents.send(HomeLoadResult(false, storeCd, exceptionOrNull, facility))

            // Reads state after the update above, so it sees the items just built. Any failure
            // counts as no content, even when items exist.
            val hasContent = exceptionOrNull == null && state.value.items.isNotEmpty()

            onAction(HomeAction.Loading.Finished(hasContent))
        }
    }
}
