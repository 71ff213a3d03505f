/*
 * Drives a multi-page guide shown in a Balloon popup and keeps the page position in stateFlow.
 * Clicks from GuideClickListener change descriptionIndex, and GuideStateCollector redraws the
 * popup on each emission, with collection bound to the lifecycle scope. Property initializers run
 * top to bottom. So balloon must be built before the view lookups that use it, and stateFlow must
 * exist before the init block starts collecting.
 */
package app.batchcomplete

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.valrerio.otter_merchant.R
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

class UserGuide(
  context: Context,
  lifecycleOwner: AutoDisposeScope,
  val pageViews: List<View>,
  val pageTitles: List<Int>
) {
  data class UserGuideViewState(val descriptionIndex: Int = 0)

  /**
   * The page count comes from the titles list, not from pageViews.
   */
  val pageCount = pageTitles.count()

  val balloon = Balloon.Builder(context).apply {
    /**
     * More than one page view selects the layout with navigation. The view lookups below are
     * nullable and are used through ?., so a view missing from the chosen layout is skipped.
     */
    H = if (pageViews.size > 1) {
      R.layout.batch_complete_guide_layout
    } else {
      R.layout.batch_complete_guide_layout_simple
    }
    /**
     * Converts 10 dp to pixels with the system display metrics and rounds the result, for example
     * 20 at density 2.0.
     */
    n = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
      .roundToInt()
    r = 2
    o = 0.5f
    u = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
    d = 1.0f
    b()
    a()
    t = ContextCompat.getColor(context, R.color.white)
    J = ContextCompat.getColor(context, R.color.colorGrayPrimaryTransparent)
    T = 1
    p = 2
    Q = lifecycleOwner
    I = true
    O = false
    N = false
    b0 = false
    K = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)
    Y = "batch_complete_user_guide"
    Z = pageCount
  }.let { Balloon(it.a, it) }

  val prevButton: MaterialButton? = balloon.f().findViewById(R.id.prev_button)

  val nextButton: MaterialButton? = balloon.f().findViewById(R.id.next_button)

  val descriptionText: TextView? = balloon.f().findViewById(R.id.description_text)

  val pageIndicator: TabLayout? = balloon.f().findViewById(R.id.page_indicator)

  /**
   * Starts at -1, so the value a StateFlow hands to a new collector is ignored until an index of 0
   * or more is set.
   */
  val stateFlow = MutableStateFlow(UserGuideViewState(-1))

  init {
    val titleText: TextView? = balloon.f().findViewById(R.id.title_text)
    val closeButton: ImageView? = balloon.f().findViewById(R.id.close)

    val stateCollector = GuideStateCollector(this)
    stateFlow.asStateFlow()
      .onEach { stateCollector.onState(it) }
      .launchIn(lifecycleOwner.lifecycleScope)

    titleText?.text = context.getString(R.string.batch_complete_guide_title)

    // The listeners are set from posted runnables, so they exist only after the buttons' message
    // queues run them.
    prevButton?.post(GuideViewPoster(this, 0))

    nextButton?.post(GuideViewPoster(this, 1))

    closeButton?.setOnClickListener(GuideClickListener(this, 0))

    // Adds one indicator tab per title, so the tab count matches pageCount.
    for (i in 0 until pageCount) {
      pageIndicator?.addTab(pageIndicator.h())
    }
  }
}
