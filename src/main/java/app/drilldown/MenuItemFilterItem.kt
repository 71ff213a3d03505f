package app.drilldown

import android.os.Parcelable
import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItemFilterItem(
  @StringRes val nameResId: Int
) : Parcelable {
  /**
   * Equality is by nameResId, so any instance built with the same string resource equals these
   * constants.
   */
  companion object {
    @JvmField
    val ALL_MENU_ITEMS = MenuItemFilterItem(R.string.all_menu_items)
    @JvmField
    val ON_SHELF = MenuItemFilterItem(R.string.on_shelf)
    @JvmField
    val OFF_SHELF = MenuItemFilterItem(R.string.off_shelf)
  }
}
