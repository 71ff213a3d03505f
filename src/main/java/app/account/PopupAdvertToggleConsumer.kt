/*
 * Saves the switch's current checked state under POPUP_ADVERT_ENABLED each time an event arrives;
 * apply() writes the preference in the background without blocking.
 */
package app.account

import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.google.android.material.switchmaterial.SwitchMaterial
import io.reactivex.rxjava3.functions.Consumer

class PopupAdvertToggleConsumer(
  val presenter: AccountPresenter,
  val preferenceSwitch: SwitchMaterial
): Consumer<Unit> {
  override fun accept(it: Unit) {
    presenter.preferences.edit()
      .putBoolean("POPUP_ADVERT_ENABLED", preferenceSwitch.isChecked)
      .apply()
  }
}
