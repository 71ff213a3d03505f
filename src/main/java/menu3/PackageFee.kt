/*
 * Parcelable fee amount with the quantity it applies to. The fee goes in as a nested parcelable
 * and is read back with this class's class loader, then the quantity, in the same order.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable
import com.zaldavan.android.money.NanoMoney

data class PackageFee(val fee: NanoMoney, val quantity: Int) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(fee, flags)
    dest.writeInt(quantity)
  }

  companion object CREATOR : Parcelable.Creator<PackageFee> {

    override fun createFromParcel(source: Parcel): PackageFee =
        PackageFee(
            fee = source.readParcelable<NanoMoney>(PackageFee::class.java.classLoader)!!,
            quantity = source.readInt(),
        )

    override fun newArray(size: Int): Array<PackageFee?> = arrayOfNulls(size)
  }
}
