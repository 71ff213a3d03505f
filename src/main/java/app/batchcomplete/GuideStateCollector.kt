/*
 * Applies each emitted guide state to the balloon's views. A negative index is ignored, an index
 * past the last page leads only to the balloon's c() call, and any other index selects that page.
 */
package app.batchcomplete

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.tasks2.TaskRunnable
import com.valrerio.otter_merchant.R

class GuideStateCollector(private val binding: UserGuide) {

  fun onState(state: UserGuide.UserGuideViewState) {
    with(state) {
      if (descriptionIndex < 0) {
        return@with
      }

      binding.balloon.run {
        // pageViews is indexed with a bound taken from pageTitles, so it needs at least as many
        // entries. Example: with 3 titles, next on index 2 emits 3, which fails this test and goes
        // to the else branch.
        if (descriptionIndex < binding.pageCount) {
          c()

          val pageView = binding.pageViews[descriptionIndex]
          pageView.postDelayed(
            TaskRunnable(16, binding, pageView),
            100
          )

          binding.prevButton?.apply {
            // On the first page, previous is greyed and disabled.
            isEnabled = if (descriptionIndex == 0) {
              icon.setTint(context.getColor(R.color.quantum_grey))
              false
            } else {
              icon.setTint(context.getColor(R.color.black_new))
              true
            }
          }

          binding.nextButton?.apply {
            if (descriptionIndex == binding.pageCount - 1) {
              setText(context.getString(R.string.batch_complete_guide_complete))
              icon = AppCompatResources.getDrawable(context, R.drawable.ic_check)
            } else {
              setText(context.getString(R.string.batch_complete_guide_next))
              icon = AppCompatResources.getDrawable(context, R.drawable.ic_right_arrow)
            }
          }

          with(binding.pageIndicator) {
            this?.g(descriptionIndex)?.a()
          }

          with(binding.descriptionText) {
            this?.setText(binding.pageTitles[descriptionIndex])
          }

          // With a single page view, all navigation controls are hidden.
          if (binding.pageViews.size == 1) {
            binding.prevButton?.isVisible = false
            binding.nextButton?.isVisible = false
            binding.pageIndicator?.isVisible = false
          }
        } else {
          c()
        }
      }
    }
  }
}
