/*
 * Binds a fixed Boolean, passing it to valueCallback when invoked and returning that result.
 */
package groupdetail.components

import callbacks.valueCallback

class BooleanArgLambda(private val flag: Boolean) : () -> Any? {
    override fun invoke(): Any? { return valueCallback(flag) }
}
