/*
 * Shows or hides the account card's body layout each time a boolean property is emitted.
 */
package app.account

import android.view.View
import app.model.Property
import app.ui.binding2.HomeBinding
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class DeveloperVisibilityConsumer(
    private val viewBinding: HomeBinding,
    private val screen: AccountPresenter,
) : Consumer<Property<Boolean>> {
  override fun accept(property: Property<Boolean>) {
    val developerItem = viewBinding.accountCard.bodyLayout

    when {
      // The layout is visible if either the emitted value or the presenter's debug mode is true.
      // If both are false it becomes GONE and takes no layout space.
      property.value || screen.debugModeProp.value -> developerItem.visibility = View.VISIBLE
      else -> developerItem.visibility = View.GONE
    }
  }
}
