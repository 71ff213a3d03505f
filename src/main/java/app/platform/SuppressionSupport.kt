package app.platform

/**
 * Base of [app.suppression.SuppressingExceptionHandler]: records [exception] as suppressed by
 * [cause] through Throwable.addSuppressed, looked up reflectively because it is missing on old
 * runtimes; where it is missing, nothing is recorded.
 */
open class SuppressionSupport {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        addSuppressedMethod?.invoke(cause, exception)
    }

    private companion object {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
    }
}
