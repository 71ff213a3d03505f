/*
 * Proxy handler that ignores every call and returns Unit, whatever the method or arguments.
 */
package app.lifecycle

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

internal object NoOpInvocationHandler : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?) = Unit
}
