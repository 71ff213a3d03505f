/*
 * Declares a single operation that turns a ClientMessage stream into a GatewayMessage stream.
 */
package app.collections

import com.zaldavan.tgs.gateway.v1.ClientMessage
import com.zaldavan.tgs.gateway.v1.GatewayMessage
import io.reactivex.rxjava3.core.Flowable

public interface GatewayTransformer {
    public abstract fun transform(source: Flowable<ClientMessage>): Flowable<GatewayMessage>
}
