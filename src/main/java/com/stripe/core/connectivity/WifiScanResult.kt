package com.stripe.core.connectivity

import android.net.wifi.ScanResult
import android.os.Parcel
import android.os.Parcelable

/**
 * A data class that transforms [ScanResult]s to a more readable type to satisfy requirements
 *
 * @property [ssid] A SSID
 * @property [security] A security type
 * @property [signalStrength] A signal strength type
 * @property [originalScanResult] The [ScanResult]
 */
data class WifiScanResult(
    val ssid: WifiSSID,
    val security: WifiSecurity,
    val signalStrength: SignalStrength,
    val originalScanResult: ScanResult
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them back, and the enums travel
     * by their constant name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ssid.writeToParcel(out, flags)
        out.writeString(security.name)
        out.writeString(signalStrength.name)
        out.writeParcelable(originalScanResult, flags)
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<WifiScanResult> {

        override fun createFromParcel(parcel: Parcel): WifiScanResult {
            // A missing string or parcelable throws on !!, and an unknown enum name makes valueOf
            // throw.
            return WifiScanResult(
                WifiSSID.CREATOR.createFromParcel(parcel),
                WifiSecurity.valueOf((parcel.readString())!!),
                SignalStrength.valueOf(parcel.readString()!!),
                parcel.readParcelable<ScanResult>(WifiScanResult::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<WifiScanResult?> {
            return arrayOfNulls<WifiScanResult>(size)
        }
    }
}
