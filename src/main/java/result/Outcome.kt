package result

/** A finished step's [Result] whatever it carries, as the store-link pairing consumers take it. */
typealias Outcome = Result<*>
