/*
 * Merges OAuth revoke data from a StoresByIdsQuery response into the store links given at
 * construction, and serves as an RxJava mapping function. Each held link is matched to a response
 * entry by storeLinkId. A match that carries revoke info yields a rebuilt link; any other link is
 * returned unchanged. The output therefore has the same size and order as the held list.
 */
package app.facility

import com.zaldavan.internal.android.network.models.organization.ImmutableStoreLink
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeInfo
import com.zaldavan.internal.android.network.models.organization.OAuthRevokeType
import io.reactivex.rxjava3.functions.Function
import app.content.model.StoresByIdsQuery

class OAuthRevokeMapper(private val links: List<StoreLinkModelImpl>) :
    Function<List<StoresByIdsQuery.Data.StoresById.StoreLink>, List<StoreLinkModelImpl>> {
    override fun apply(outhResponse: List<StoresByIdsQuery.Data.StoresById.StoreLink>): List<StoreLinkModelImpl> {
        return links.map { link ->
            val matchedLink = outhResponse.firstOrNull { linkFound -> linkFound.id == link.accountInfo().storeLinkId }
            val revokeInfo = matchedLink?.oAuthRevokeInfo
            if (revokeInfo != null) {
                val oAuthRevokeInfo = OAuthRevokeInfo(
                    OAuthRevokeType.valueOf(revokeInfo.oAuthRevokeType.rawValue)
                )
                val storeLink = ImmutableStoreLink.builder()
                    .from(link.accountInfo())
                    .oAuthRevokeInfo(oAuthRevokeInfo)
                    .build()
                StoreLinkModelImpl.builder()
                    .from(link)
                    .storeLink(storeLink)
                    .build()
            } else {
                link
            }
        }
    }
}
