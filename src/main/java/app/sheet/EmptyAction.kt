package app.sheet

/**
 * This behaves like SnackbarNoOpAction: it returns e60.n_2.a and does nothing else.
 */
object EmptyAction : p60.a_2<e60.n_2> {
    override fun invoke(): e60.n_2 = e60.n_2.a
}
