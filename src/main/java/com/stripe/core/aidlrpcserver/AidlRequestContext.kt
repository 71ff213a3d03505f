/*
 * Holds the metadata of one RPC request and builds it from an incoming RpcRequest. Missing device
 * or version info is replaced by a default-constructed proto, and the caller's process name is
 * attached.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.net.rpc.base.RpcRequest

data class AidlRequestContext internal constructor(
  val requestId: Long,
  val sessionToken: String,
  val localIpAddress: String,
  val deviceInfo: DeviceInfo,
  val versionInfo: VersionInfoPb,
  val parentTraceId: String = "",
  val parentId: Long = 0L,
  val callingPackageName: String? = null
)

/**
 * Only the process name comes from outside the request; passing null leaves callingPackageName
 * null.
 */
fun aidlRequestContextFromRpcRequest(
  callingProcessNameOrNull: String?,
  rpcRequest: RpcRequest
) =
    AidlRequestContext(
        rpcRequest.id,
        rpcRequest.session_token,
        rpcRequest.local_ip_address,
        rpcRequest.device_info ?: DeviceInfo(),
        rpcRequest.version_info ?: VersionInfoPb(),
        rpcRequest.parent_trace_id,
        rpcRequest.parent_id,
        callingProcessNameOrNull
    )
