package app.sheet

/**
 * This shared handler returns e60.n_2.a and has no other effect.
 */
object SnackbarNoOpAction : p60.a_2<e60.n_2> {
    override fun invoke(): e60.n_2 = e60.n_2.a
}
