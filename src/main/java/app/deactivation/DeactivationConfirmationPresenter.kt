package app.deactivation

import androidx.viewbinding.ViewBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationFragment
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel
import app.ui.binding2.DeactivationConfirmationBinding
import view.DebouncedClickListener
import view2.throttledClicks

class DeactivationConfirmationPresenter(fragment:DeactivationConfirmationFragment) : ScreenPresenter<DeactivationConfirmationViewModel, DeactivationConfirmationBinding, DeactivationConfirmationFragment>(fragment) {
  override fun present(lifecycleViewModel:LifecycleViewModel,viewBinding:ViewBinding,autoDisposeScope:AutoDisposeScope) {
    val deactivationConfirmationViewModel = lifecycleViewModel as DeactivationConfirmationViewModel
    val deactivationConfirmationBinding = viewBinding as DeactivationConfirmationBinding
    // Kind 0 routes each checkbox change into the view model's confirmed state.
    deactivationConfirmationBinding.confirmCheckBox.setOnCheckedChangeListener(
      CheckedChangeListener(
        0,
        deactivationConfirmationViewModel
      )
    )

    // Continue is enabled only while confirmed is true; the observation is tied to
    // autoDisposeScope.
    deactivationConfirmationViewModel.confirmed.observe(autoDisposeScope) {
      deactivationConfirmationBinding.continueButton.isEnabled = it
    }

    // Clicks pass through throttledClicks before navigating, and the subscription lives within the
    // scope.
    autoDisposeScope.observableScope()
      .c(throttledClicks(deactivationConfirmationBinding.continueButton))
      .subscribe(NavigateToReasonAction(this)
      )
    // Back goes through the navigator, wrapped in DebouncedClickListener.
    deactivationConfirmationBinding.backButton.setOnClickListener(DebouncedClickListener {
        this.navigator.dispatchBack()
    })
  }
}
