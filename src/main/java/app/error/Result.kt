package app.error

/**
 * The outcome of a call that returns nothing: [Success], or an error such as [OtherError].
 */
interface Result {
    object Success : Result
}
