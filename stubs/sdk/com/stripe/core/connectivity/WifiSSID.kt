// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. A Wi-Fi network name, parcelled as its one string.
package com.stripe.core.connectivity

import android.os.Parcel
import android.os.Parcelable

data class WifiSSID(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<WifiSSID> {
        override fun createFromParcel(parcel: Parcel) = WifiSSID(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<WifiSSID>(size)
    }
}
