/*
 * Defines a parcelable filter option that carries only a string resource id, with three shared
 * preset instances.
 */
package app.drilldown

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

data class MenuItemFilterItem(
  @StringRes val nameResId: Int
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(nameResId)
  }

  companion object {
    @JvmField
    val ALL_MENU_ITEMS = MenuItemFilterItem(R.string.all_menu_items)
    @JvmField
    val ON_SHELF = MenuItemFilterItem(R.string.on_shelf)
    @JvmField
    val OFF_SHELF = MenuItemFilterItem(R.string.off_shelf)

    @JvmField
    val CREATOR: Parcelable.Creator<MenuItemFilterItem> = object : Parcelable.Creator<MenuItemFilterItem> {
      // Reads the one int that writeToParcel wrote; as a data class, the rebuilt item equals the
      // preset with the same id.
      override fun createFromParcel(source: Parcel) = MenuItemFilterItem(source.readInt())

      override fun newArray(size: Int): Array<MenuItemFilterItem?> = arrayOfNulls(size)
    }
  }
}
