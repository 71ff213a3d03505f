/*
 * Function object that returns exceptionOrNull from any Result it is given.
 */
package app.home.ui

import result.Result

object ExceptionOrNullRef : (
    @JvmSuppressWildcards Result<*>,
) -> Throwable? {

    override fun invoke(result: Result<*>): Throwable? {
        return result.exceptionOrNull()
    }
}
