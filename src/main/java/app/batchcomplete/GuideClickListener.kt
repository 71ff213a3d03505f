/*
 * Handles clicks on the guide's close, previous and next controls, chosen by clickType. A value of
 * 0 calls balloon.c(), 1 moves descriptionIndex back by one, and any other value moves it forward
 * by one.
 */
package app.batchcomplete

import android.view.View
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GuideClickListener(
  private val binding : UserGuide,
  private val clickType: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (clickType) {
      0 -> binding.balloon.c()
      1 -> {
        val descriptionIndex = binding.stateFlow.asStateFlow().value.descriptionIndex
        binding.stateFlow.update { it.copy(descriptionIndex = descriptionIndex - 1) }
      }
      else -> {
        val descriptionIndex = binding.stateFlow.asStateFlow().value.descriptionIndex
        binding.stateFlow.update { it.copy(descriptionIndex = descriptionIndex + 1) }
      }
    }
  }
}
