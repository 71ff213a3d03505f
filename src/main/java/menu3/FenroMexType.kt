package menu3

/**
 * Kind of a modifier group: a plain group of options, or the variants of one item. Parcels store
 * it by name.
 */
enum class FenroMexType {
    NORMAL,
    VARIANT,
}
