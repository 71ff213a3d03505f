/*
 * Error outcomes, with Idle as the state that holds no error.
 */
package app.result

sealed interface ErrorResult {
    object Idle : ErrorResult
}
