/*
 * Reuses the Plymouth request context and passes the token provider and status manager straight
 * through to it. The only change is the version info that is reported with each request.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation

/**
 * Observability-specific request context provider. Reports the SDK client type
 * (React Native or plain Android) and the SDK version.
 */
internal class ObservabilityRequestContextProvider(
    rpcSessionTokenProvider: RpcSessionTokenProvider,
    private val appInfo: ApplicationInformation,
    terminalStatusManager: TerminalStatusManager,
) : PlymouthRequestContextProvider(rpcSessionTokenProvider, appInfo, terminalStatusManager) {
    override fun getVersionInfo(): VersionInfoPb {
        // The embeddedWithinStripeReactNativeSdk flag selects the React Native client type;
        // otherwise the plain Android type is sent. Both use the fixed version string below.
        val clientType = if (appInfo.embeddedWithinStripeReactNativeSdk) {
            VersionInfoPb.ClientType.RN_ANDROID_SDK
        } else {
            VersionInfoPb.ClientType.ANDROID_SDK
        }
        return VersionInfoPb(
            client_type = clientType,
            version = "2.17.1"
        )
    }
}
