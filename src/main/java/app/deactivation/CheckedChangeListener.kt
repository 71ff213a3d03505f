package app.deactivation

import android.widget.CompoundButton
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel
import com.google.android.material.chip.Chip

/**
 * The target must match kind: a DeactivationConfirmationViewModel for 0, a Chip otherwise, or the
 * cast throws.
 */
class CheckedChangeListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton:CompoundButton, z:Boolean)
  {
    // Kind 0 passes the state to the view model, any other kind to the chip's own listener.
    when (this.kind)
    {
      0 -> {
        val deactivationConfirmationViewModel:DeactivationConfirmationViewModel = this.target as DeactivationConfirmationViewModel
        deactivationConfirmationViewModel.confirmed.j(z)
      }
      else -> {
        (this.target as Chip).i?.onCheckedChanged(compoundButton,z)
      }
    }
  }
}
