package app.store3

/**
 * A state a [Store] holds; its reducer builds a new one for every action.
 */
interface StoreState
