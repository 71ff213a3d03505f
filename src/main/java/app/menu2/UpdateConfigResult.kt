package app.menu2

/**
 * The name MenuRepository gives [ItemSizeOutcome].
 */
typealias UpdateConfigResult = ItemSizeOutcome
