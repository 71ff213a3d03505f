package groupdetail.components

/**
 * No-op (String) -> Unit as a named class.
 */
internal object NoOpStringAction : (String) -> Unit {
    /**
     * Ignores the value; fits anywhere a (String) -> Unit callback is required.
     */
    override fun invoke(value: String) {}
}
