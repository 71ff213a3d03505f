package app.menu2

/**
 * What a menu bootstrap that updates the store configuration gives: [ItemSizeResult] or [OtherError].
 */
sealed interface ItemSizeOutcome
