/*
 * Shows a home-page popup at most once while the repository's popupShown flag is false. IMAGE_ONLY
 * items attach to the fragment's root view, and all other types open a dialog; both get a
 * DeepLinkAction for navigation. A display that throws is only logged. After a successful display,
 * the flag is set and the item is recorded according to its occurrence.
 */
package app.home.ui

import androidx.compose.ui.platform.ComposeView
import app.content.model.GetPopupItemsQuery
import popup.HomePagePopupDialog
import popup.ImageOnlyPopup
import popup2.DeepLinkAction
import app.ui.binding2.FragmentHomeBinding
import app.util.PreferenceUtils
import timber.log.Timber

class PopupItemHandler(
    private val presenter: HomePresenter,
    private val composeView: ComposeView,
    private val binding: FragmentHomeBinding,
) : (
    @JvmSuppressWildcards GetPopupItemsQuery.Data.Popups.PopupItem,
) -> Unit {

    override fun invoke(popupItem: GetPopupItemsQuery.Data.Popups.PopupItem) {
        val popupRepository = presenter.popupRepository
        val context = composeView.context
        val root = binding.root
        val navigator = presenter.navigator
        // Timber's tag applies only to the next log call, so it is set again before each message.
        Timber.Forest.tag("PopupRepository")
        Timber.Forest.d("popupItem $popupItem")
        // Once a popup has been shown, every later item is ignored.
        if (!popupRepository.popupShown) {
            val shown = try {
                if (popupItem.type == "IMAGE_ONLY") {
                    ImageOnlyPopup(
                        DeepLinkAction(popupItem, navigator),
                        popupRepository.analytics,
                        popupItem,
                        popupRepository.trackingRepository,
                    ).attachTo(root)
                } else {
                    HomePagePopupDialog(
                        context,
                        DeepLinkAction(popupItem, navigator),
                        popupRepository.analytics,
                        popupItem,
                        popupRepository.trackingRepository,
                    ).show()
                }
                true
            } catch (e: Exception) {
                Timber.Forest.tag("PopupRepository")
                Timber.Forest.d("show dialog error $e")
                false
            }
            if (shown) {
                popupRepository.popupShown = true
                // A mutable copy of the stored records; it is written back only in the timestamp
                // branch.
                val map = popupRepository.getDisplayRecords().toMutableMap()
                val id = popupItem.businessKey
                // The display frequency decides where the popup is remembered as shown
                when (popupItem.occurrence.ordinal) {
                    // Occurrence 0 adds the business key to seenPopups.
                    0 -> popupRepository.seenPopups.add(id)
                    1, 2, 4 -> {
                        // Occurrences 1, 2 and 4 store the current time in milliseconds under the
                        // business key.
                        map[id] = System.currentTimeMillis().toString()
                        popupRepository.saveDisplayRecords(map)
                    }
                    3 -> {
                        Timber.Forest.tag("PopupRepository")
                        Timber.Forest.d("save 470")
                        // Occurrence 3 writes a fixed value under the display key; any other
                        // occurrence records nothing.
                        PreferenceUtils.putString(popupRepository.sharedPreferences, "POPUP_DISPLAY_KEY", "470")
                    }
                    else -> {}
                }
            }
        }
    }
}
