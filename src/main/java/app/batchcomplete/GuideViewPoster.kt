/*
 * Attaches the guide's previous click listener (viewIndex 0) or next click listener (any other
 * value) when the button's queue runs it.
 */
package app.batchcomplete

class GuideViewPoster(
  private val binding: UserGuide,
  private val viewIndex: Int
) : Runnable {

  override fun run() {
    when (viewIndex) {
      0 -> binding.prevButton?.setOnClickListener(GuideClickListener(binding, 1))
      else -> binding.nextButton?.setOnClickListener(GuideClickListener(binding, 2))
    }
  }
}
