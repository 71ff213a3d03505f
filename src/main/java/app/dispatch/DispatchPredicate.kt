/*
 * Gathers many stream filters into one Predicate whose integer kind picks the check applied to
 * each element. Many kinds are null checks or flag reads on a specific type. The rest compare
 * permission states, store or station status, print results and HTTP responses. Each element is
 * cast to the expected type first, so an element of another type throws ClassCastException instead
 * of returning false, and a null element throws for the non-null casts.
 */
package app.dispatch

import android.content.Intent
import android.widget.CheckBox

import com.zaldavan.android.print.PrinterModel
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask
import com.zaldavan.internal.android.network.CallRetryInterceptor

import java.util.Objects
import java.util.function.Predicate

import app.permission.PermissionStatus
import app.permission.PrinterPermissionState

import app.content.model.FetchUserResourcesQuery

import app.model3.StationStatus

import okhttp3.Response

/** Predicate whose test is selected by [kind]. */
class DispatchPredicate (val kind:Int) :Predicate<Any?>{
    /**
     * Several kinds give the same result: 0 and 3, 14 and 20, 17 and 18, 25 and 26, and 28 and the
     * else branch. Kind 2 is the negation of 0, and kind 19 the negation of 16. Any kind outside 0
     * to 28 uses the else branch.
     */
    override fun test(p0: Any?): Boolean {
        when (kind){
            0 -> return (p0 as Boolean)
            1 -> return Objects.nonNull(p0 as Intent?)
            2 -> return !(p0 as Boolean)
            3 -> return (p0 as Boolean)
            // Kind 4 is a type check only, so null or any other type gives false without throwing.
            4 -> return p0 is app.printer.ConnectionTypeFilter
            // Kind 5 keeps only connect results whose outcome is RETRY.
            5 ->  return (print.event.OperationResult.RETRY === (p0 as print.event.ConnectResultEvent).result)
            6 -> return Objects.nonNull(p0 as PrinterModel?)
            7 -> return (p0 as printer.sdk.PrinterApi).isEnabled
            8 -> return Objects.nonNull(p0 as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge?)
            9 -> return Objects.nonNull(p0 as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode?)
            10-> return (p0 as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.Stores.Edge.StoreNode).active
            11 -> return Objects.nonNull(
                (p0 as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge?)
            )
            12 -> return Objects.nonNull(p0 as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode?)
            // Kind 13 compares with equals called on the station's status against the active
            // value.
            13 -> return (p0 as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode.StationsV2.Edge.StationNode).status.equals(StationStatus.STATION_STATUS_ACTIVE)
            // Kinds 14 and 20 keep every state not yet granted, permanently denied included, while
            // kind 15 keeps every state except permanently denied.
            14 -> return  PermissionStatus.GRANTED !== (p0 as PrinterPermissionState).status()
            15 -> return (PermissionStatus.DENIED_PERMANENTLY !== (p0 as PrinterPermissionState).status())
            16 -> return ((p0 as PrinterPermissionState).isRequested())
            17 -> return (PermissionStatus.GRANTED === (p0 as PrinterPermissionState).status())
            18 -> return  PermissionStatus.GRANTED === (p0 as PrinterPermissionState).status()
            19 -> return ((p0 as PrinterPermissionState).isRequested() == false)
            20 -> return ( PermissionStatus.GRANTED !== (p0 as PrinterPermissionState).status())
            21-> return (p0 as com.zaldavan.internal.android.cloudprint.PrintQueue).details().printer() != null
            22 -> return Objects.nonNull(p0 as String?)
            23 -> return Objects.nonNull(p0 as AdsTask?)
            24 -> return Objects.nonNull(p0 as app.model.Property?)
            25 -> return (p0 as CheckBox).isChecked()
            26 -> return (p0 as CheckBox).isChecked()
            // Kind 27 keeps only unsuccessful responses whose code is in the retry set. A 2xx
            // response is rejected without looking at the set.
            27 -> return (p0 as Response).let { response ->
                if (!response.isSuccessful()) (response.code) in CallRetryInterceptor.RETRY_STATUS_CODES else false
            }
            28 -> return Objects.nonNull(p0 as String?)
            else->  return Objects.nonNull(p0 as String?)
        }
    }
}
