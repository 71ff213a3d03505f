package app.menu

/**
 * Why loadMenu found no menu to show. LoadMenuResult keeps it as ordinal + 1, with 0 for none.
 */
enum class NetworkResult {
    Error,
    MultiMenuNotSupported,
    UnknownStoreID,
}
