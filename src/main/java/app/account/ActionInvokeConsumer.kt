/*
 * Adapts a no-argument callback into an RxJava Consumer, running it on each emission.
 */
package app.account

import io.reactivex.rxjava3.functions.Consumer

class ActionInvokeConsumer(
    private val action: Function0<Unit>,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        action.invoke()
    }
}
