/*
 * Sends a PostResponseRequest to IotResponseApiService's PostResponse method through
 * client.blockingPost, using the Wire adapters to encode the request and decode the reply.
 */
package com.stripe.proto.iot_relay.pub.api

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CrpcResponse

public class IotResponseApi(
  public val client: CrpcClient,
) {
  public fun postResponse(message: PostResponseRequest): CrpcResponse<PostResponseResponse> =
      client.blockingPost("IotResponseApiService", "PostResponse", message, PostResponseRequest.ADAPTER,
      PostResponseResponse.ADAPTER)
}
