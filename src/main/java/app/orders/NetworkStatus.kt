package app.orders

/**
 * Outcome of a network call as the order feed shows it: a progress bar while loading, a snackbar
 * when done, an error otherwise.
 */
enum class NetworkStatus {
    LOADING,
    SUCCESS,
    ERROR,
}
