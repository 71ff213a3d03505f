/*
 * Carries a user's network connectivity report: an optional IP and ISP plus a list of connectivity
 * entries, which may contain nulls. Value equality, hashing and the string form cover all four
 * fields.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

class ReportNetworkConnectivityInput(

    val userId: String,
    val ip: Optional<String?>,
    val isp: Optional<String?>,
    val connectivities: List<NetworkConnectivity?>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportNetworkConnectivityInput) return false
        // Null elements in connectivities must sit in the same positions on both sides for the
        // lists to match.
        return userId == other.userId
                && ip == other.ip
                && isp == other.isp
                && connectivities == other.connectivities
    }

    override fun hashCode(): Int {
        // Folds userId, ip, isp and connectivities in order with multiplier 31.
        var result = userId.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + connectivities.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportNetworkConnectivityInput(userId=$userId, ip=$ip, isp=$isp, connectivities=$connectivities)"
    }
}
