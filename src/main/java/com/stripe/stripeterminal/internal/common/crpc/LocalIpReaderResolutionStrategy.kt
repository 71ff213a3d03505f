/*
 * Turns a Reader into an HTTPS address on port 4443 for reaching it on the local network.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.core.crpcclient.CrpcServiceResolver
import com.stripe.stripeterminal.external.models.Reader

internal object LocalIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    const val PORT = 4443

    override fun resolve(remote: Any): String? {
        return (remote as? Reader)?.run {
            "https://${ipAddress?.replace('.', '-')}.$baseUrl:$PORT"
        } ?: ""
    }
}
