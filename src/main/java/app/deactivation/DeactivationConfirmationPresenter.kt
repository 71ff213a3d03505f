/*
 * Wires the deactivation confirmation screen. Checking the box sets the view model's confirmed
 * flag, and observing that flag enables or disables the continue button. Continue clicks are
 * throttled, bound to the scope for disposal and handed to NavigateToReasonAction. Back clicks are
 * debounced and dispatch back.
 */
package app.deactivation

import androidx.viewbinding.ViewBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationFragment
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel
import binding.FragmentDeactivationConfirmationBinding as DeactivationConfirmationBinding
import view.DebouncedClickListener
import view2.throttledClicks

class DeactivationConfirmationPresenter(fragment:DeactivationConfirmationFragment) : ScreenPresenter<DeactivationConfirmationFragment, LifecycleViewModel, ViewBinding>(fragment) {
  override fun present(lifecycleViewModel:LifecycleViewModel,viewBinding:ViewBinding,autoDisposeScope:AutoDisposeScope) {
    // These casts throw ClassCastException if the screen supplies any other view model or binding
    // type.
    val deactivationConfirmationViewModel = lifecycleViewModel as DeactivationConfirmationViewModel
    val deactivationConfirmationBinding = viewBinding as DeactivationConfirmationBinding
    deactivationConfirmationBinding.confirmCheckBox.setOnCheckedChangeListener { _, checked ->
      deactivationConfirmationViewModel.confirmed.value = checked
    }

    // The button's enabled state follows the flag, so it never depends on the checkbox listener
    // directly.
    deactivationConfirmationViewModel.confirmed.observe(autoDisposeScope) {
      deactivationConfirmationBinding.continueButton.isEnabled = it
    }

    deactivationConfirmationBinding.continueButton.throttledClicks()
      .to(autoDisposeScope.observableScope())
      .subscribe(NavigateToReasonAction(this)
      )
    deactivationConfirmationBinding.backButton.setOnClickListener(DebouncedClickListener {
        this.navigator.dispatchBack()
    })
  }
}
